/*
 * Clears the image cache of a SettingsCenterActivity off the UI thread. onPreExecute shows the
 * activity's progress dialog, doInBackground calls clearCache on its image loader, and
 * onPostExecute hides the dialog and then calls clearCacheDone. The held activity must be a
 * SettingsCenterActivity, or the casts throw ClassCastException.
 */
package com.brarara.loverscamera.app.settings.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.settings.SettingsCenterActivity;

/**
 * Clears the image cache in the background while a progress dialog is shown.
 */
public class ClearCacheTask extends AsyncTask<String, Void, Void> {
	private Activity activity;

	public ClearCacheTask(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(String... params) {
		SettingsCenterActivity baseAct = (SettingsCenterActivity) activity;
		baseAct.getImageLoader().clearCache();
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		((BaseActivity) activity).showProgressDoingDialog(false);
		((SettingsCenterActivity) activity).clearCacheDone();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		((BaseActivity) activity).showProgressDoingDialog(true);
	}
}
