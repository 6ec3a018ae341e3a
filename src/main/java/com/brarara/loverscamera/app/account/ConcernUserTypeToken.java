/*
 * TypeToken subclass that gives Gson the UserVo type, so that ConcernStateCallback can decode a
 * follow-state reply.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class ConcernUserTypeToken extends TypeToken<UserVo> {
    final ConcernStateCallback owner;

    ConcernUserTypeToken(ConcernStateCallback owner) {
        super();
        this.owner = owner;
    }
}
