/*
 * Gson type token that lets result.getData read the user info reply's data as a single UserVo.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class UserInfoTypeToken extends TypeToken<UserVo> {
	final UserInfoResponseListener parent;

	UserInfoTypeToken(UserInfoResponseListener parent) {
		this.parent = parent;
	}
}
