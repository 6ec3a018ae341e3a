/*
 * Gson type token capturing UserVo so that ProfileLoginListener can ask BaseResult.getData for
 * that type.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class ProfileLoginTypeToken extends TypeToken<UserVo> {
	final ProfileLoginListener owner;

	ProfileLoginTypeToken(ProfileLoginListener owner) {
		this.owner = owner;
	}
}
