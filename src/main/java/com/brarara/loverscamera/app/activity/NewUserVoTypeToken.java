/*
 * Gson TypeToken subclass that captures the UserVo type, so BaseResult.getData can decode the
 * profile payload.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.loverscamera.vo.UserVo;
import com.google.gson.reflect.TypeToken;

class NewUserVoTypeToken extends TypeToken<UserVo> {
    final NewUserInfoCallback owner;

    NewUserVoTypeToken(NewUserInfoCallback owner) {
        this.owner = owner;
    }
}
