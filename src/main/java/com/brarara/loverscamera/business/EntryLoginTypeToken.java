/*
 * Gson type token whose captured type argument lets BaseResult.getData deserialize the reply data
 * as a UserVo.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class EntryLoginTypeToken extends TypeToken<UserVo> {
	final EntryLoginListener owner;

	EntryLoginTypeToken(EntryLoginListener owner) {
		this.owner = owner;
	}
}
