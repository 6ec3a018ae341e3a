/*
 * TypeToken subclass that gives Gson the UserVo type, so that UserDetailCallback can decode the
 * profile reply.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class CenterProfileTypeToken extends TypeToken<UserVo> {
    final UserDetailCallback owner;

    CenterProfileTypeToken(UserDetailCallback owner) {
        super();
        this.owner = owner;
    }
}
