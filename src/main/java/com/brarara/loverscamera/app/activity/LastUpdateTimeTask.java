/*
 * Finds the newest cached lastUpdateTime off the main thread, then on the main thread passes it to
 * ActivityTitleActivity.requestActivityList. It hands entryStore.updateByKey a clause that orders
 * entries by lastUpdateTime descending with limit 1, together with a fresh entry, and reads that
 * entry's field. No cached time gives the epoch start, and a missing entryStore gives null, which
 * requestActivityList ignores.
 */
package com.brarara.loverscamera.app.activity;

import android.os.AsyncTask;

import com.brarara.loverscamera.entry.ActivityThemeEntry;

class LastUpdateTimeTask extends AsyncTask<Void, Void, String> {
	
	final ActivityTitleActivity owner;
	
	public LastUpdateTimeTask(ActivityTitleActivity owner) {
		this.owner = owner;
	}

	@Override
	protected String doInBackground(Void... params) {
		return queryLastUpdateTime(params);
	}
	
	@Override
	protected void onPostExecute(String result) {
		deliverResult(result);
	}
	
	/**
	 * Runs on the main thread because onPostExecute calls it, so owner's views and flags can be
	 * touched here.
	 */
	protected void deliverResult(String result) {
		super.onPostExecute(result);
		owner.requestActivityList(result);
	}

	protected String queryLastUpdateTime(Void... params) {
		String lastUpdateTime = null;
		if (owner.entryStore != null) {
			ActivityThemeEntry entry = new ActivityThemeEntry();
			owner.entryStore.updateByKey(" 1=1 ORDER BY lastUpdateTime DESC LIMIT 1", entry);
			if (entry != null && entry.lastUpdateTime != null) {
				lastUpdateTime = entry.lastUpdateTime;
			}else{
				// Nothing cached yet: start from the earliest time
				lastUpdateTime = "1970-01-01 00:00:00";
			}
		}
		return lastUpdateTime;
	}
}
