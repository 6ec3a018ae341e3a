/*
 * Gson type token for ArrayList<ThemeReleaseVo>, so that the save task can read the result data as
 * a list of that type.
 */
package com.brarara.loverscamera.business;

import com.brarara.loverscamera.vo.ThemeReleaseVo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ThemeReleaseListTypeToken extends TypeToken<ArrayList<ThemeReleaseVo>> {
	final ActivityThemeSaveTask parent;

	ThemeReleaseListTypeToken(ActivityThemeSaveTask parent_) {
		this.parent = parent_;
	}
}
