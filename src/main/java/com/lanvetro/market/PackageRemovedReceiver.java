/*
 * Closes the detail screen when a broadcast's data string equals "package:" plus the shown app's
 * packageName, e.g. "package:com.example.app". Nothing happens while packageName is still null.
 */
package com.lanvetro.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PackageRemovedReceiver extends BroadcastReceiver {

	/**
	 * 当前界面
	 */
	final ActivitySoftwareInfo activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	PackageRemovedReceiver(ActivitySoftwareInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity.packageName != null
				&& ("package:" + activity.packageName).equals(intent
						.getDataString())) {
			activity.finish();
		}
	}
}
