/*
 * Gson TypeToken subclass that captures ArrayList<SystemMessageVo>, so BaseResult.getData can
 * rebuild the generic list type.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.SystemMessageVo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class SystemMessageListType extends TypeToken<ArrayList<SystemMessageVo>> {

	final SystemMessageListener listener;

	SystemMessageListType(SystemMessageListener listener) {
		this.listener = listener;
	}
}
