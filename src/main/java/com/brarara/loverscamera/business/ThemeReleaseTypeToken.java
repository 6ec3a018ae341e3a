/*
 * Carries the ThemeReleaseVo type for Gson in ThemeReleaseListener; owner is only stored.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.ThemeReleaseVo;
import com.google.gson.reflect.TypeToken;

class ThemeReleaseTypeToken extends TypeToken<ThemeReleaseVo> {

    ThemeReleaseTypeToken(ThemeReleaseListener owner) {
        this.owner = owner;
    }

    final ThemeReleaseListener owner;
}
