/*
 * Gson type token capturing UserVo for ThirdPartyLoginListener's call to BaseResult.getData.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class ThirdPartyLoginTypeToken extends TypeToken<UserVo> {
	final ThirdPartyLoginListener owner;

	ThirdPartyLoginTypeToken(ThirdPartyLoginListener owner) {
		this.owner = owner;
	}
}
