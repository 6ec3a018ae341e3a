/*
 * Gson TypeToken subclass that captures UserVo, so VisitHomeCallback can pass its Type to
 * BaseResult.getData.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class UserVoTypeToken extends TypeToken<UserVo> {
	final VisitHomeCallback outer;
	
	UserVoTypeToken(VisitHomeCallback outer) {
		this.outer = outer;
	}
}
