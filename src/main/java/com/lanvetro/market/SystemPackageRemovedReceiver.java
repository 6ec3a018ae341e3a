/*
 * When a broadcast's data string equals "package:" plus the package in activity.appTitle, removes
 * the entry at activity.sortOrder from ActivitySystem.appList and refreshes the list.
 * UninstallClickListener sets both fields before it starts an uninstall.
 */
package com.lanvetro.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SystemPackageRemovedReceiver extends BroadcastReceiver {

	/**
	 * 当前界面
	 */
	final ActivitySystem activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	SystemPackageRemovedReceiver(ActivitySystem activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.appTitle != null
				&& ("package:" + activity.appTitle).equals(intent
						.getDataString())) {
			ActivitySystem.appList.remove(activity.sortOrder);
			activity.listAdapter.notifyDataSetChanged();
		}
	}
}
