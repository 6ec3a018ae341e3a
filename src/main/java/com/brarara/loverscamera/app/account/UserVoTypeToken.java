/*
 * TypeToken subclass that gives Gson the UserVo type, so that FansConcernCallback can decode a
 * follow-state reply.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class UserVoTypeToken extends TypeToken<UserVo> {
    final FansConcernCallback owner;

    UserVoTypeToken(FansConcernCallback owner) {
        super();
        this.owner = owner;
    }
}
