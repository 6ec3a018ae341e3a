/*
 * Loads installed apps off the UI thread by calling activity.loadInstalledApps. Back on the UI
 * thread it either binds an InstalledAppAdapter over ActivitySystem.appList and shows the list, or
 * shows a load-failure toast. On failure only the loading view is hidden.
 */
package com.lanvetro.market;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

class LoadInstalledAppsTask extends
		AsyncTask<String, Void, Integer> {

	/**
	 * 当前界面
	 */
	final ActivitySystem activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	LoadInstalledAppsTask(ActivitySystem activity) {
		this.activity = activity;
	}

	// 加载安装的应用
	protected Integer loadInstalledApps(
			String... params) {
		// Becomes 1 only when loadInstalledApps returns without throwing. Any exception leaves 0,
		// which showInstalledApps treats as failure.
		Integer result = 0;
		try {
			activity.loadInstalledApps();
			result = 1;// 获取列表成功
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	// 显示应用信息
	protected void showInstalledApps(Integer result) {
		if (result.intValue() == 1) {
			// Stored on the activity so SystemPackageRemovedReceiver can call notifyDataSetChanged
			// on it after a row is removed.
			activity.listAdapter = new InstalledAppAdapter(
					activity, activity, ActivitySystem.appList);
			activity.listView.setAdapter(activity.listAdapter);
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			activity.findViewById(ViewIds.mk_list).setVisibility(View.VISIBLE);
		} else {
			Toast.makeText(
					activity,
					activity.getResources().getString(
							StringResources.mk_test_jiazailiebiao),
					Toast.LENGTH_SHORT).show();
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
		}
	}

	protected void updateProgress(Void... values) {

	}

	@Override
	protected void onPreExecute() {
		
	}

	@Override
	protected Integer doInBackground(String... params) {
		return loadInstalledApps(params);
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		updateProgress(values);
	}

	@Override
	protected void onPostExecute(Integer result) {
		showInstalledApps(result);
	}

}
