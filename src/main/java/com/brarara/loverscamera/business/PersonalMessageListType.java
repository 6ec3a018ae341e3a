/*
 * Gson TypeToken subclass that captures ArrayList<PersonalMessageVo>, so BaseResult.getData can
 * rebuild the generic list type.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.PersonalMessageVo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class PersonalMessageListType extends TypeToken<ArrayList<PersonalMessageVo>> {

	final PersonalMessageListener listener;

	PersonalMessageListType(PersonalMessageListener listener) {
		this.listener = listener;
	}
}
