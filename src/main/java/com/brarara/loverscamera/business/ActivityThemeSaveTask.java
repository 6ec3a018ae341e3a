package com.brarara.loverscamera.business;

import android.os.AsyncTask;

import com.brarara.library.util.BaseResult;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.vo.ThemeReleaseVo;

import java.util.ArrayList;

/**
 * Background step between a successful theme-list reply and the caller's callback. doInBackground
 * reads the result's data as a list of ThemeReleaseVo and converts each item to an
 * ActivityThemeEntry. Through the repository that the parent listener holds, entries with status 3
 * have their rows deleted by objId and the rest are saved. onPostExecute then hands the original
 * BaseResult to the parent's callback on the main thread.
 */
class ActivityThemeSaveTask extends AsyncTask<BaseResult, Void, Boolean> {
	final ActivityThemeResponseListener parent;
	final BaseResult result;
	
	ActivityThemeSaveTask(ActivityThemeResponseListener parent_, BaseResult result_) {
		this.parent = parent_;
		this.result = result_;
	}
	
	protected Boolean saveThemesFromResult(BaseResult... data) {
		ArrayList<ThemeReleaseVo> da = (ArrayList<ThemeReleaseVo>) result.getData(new ThemeReleaseListTypeToken(this).getType());
		ArrayList<ActivityThemeEntry> es = new ArrayList<ActivityThemeEntry>();
		for(ThemeReleaseVo v:da) {
			es.add(v.convert());
		}
		if (es != null && es.size() > 0) {
			for (ActivityThemeEntry theme : es) {
				if (theme != null) {
					// status 3 marks a theme deleted on the server
					if (theme.opernateStatus == 3) {
						// objId is escaped here because deleteThemesWhere places the where text
						// into SQL raw.
						String where = "objId = '" + ActivityThemeRepository.escapeSql(theme.objId) + "'";
						parent.business.deleteThemesWhere(where);
					} else {
						// saveRecord matches rows on objId, so a theme the server sends again
						// updates its stored row.
						parent.business.saveRecord(theme);
					}
				}
			}
		}
		return null;
	}

	protected void finishSave(Boolean result) {
		super.onPostExecute(result);
		if (parent.callback != null) {
			parent.callback.onResult(this.result);
		}
	}

	@Override
	protected Boolean doInBackground(BaseResult... params) {
		return saveThemesFromResult(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		finishSave(result);
	}
}
