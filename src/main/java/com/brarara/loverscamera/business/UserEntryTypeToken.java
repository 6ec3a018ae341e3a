/*
 * Gson type token that lets result.getData read the user entry reply's data as a single UserVo.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class UserEntryTypeToken extends TypeToken<UserVo> {
	final UserEntryResponseListener parent;

	UserEntryTypeToken(UserEntryResponseListener parent) {
		this.parent = parent;
	}
}
