/*
 * Runs on the UI thread when ClearCacheThread finishes. It dismisses the progress dialog and shows
 * the mk_test_qingliwanbi toast, whatever the message's what value.
 */
package com.lanvetro.market;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SettingHandler extends Handler {
	final ActivitySetting activity;

	SettingHandler(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		Toast.makeText(activity,
				activity.getResources()
						.getString(StringResources.mk_test_qingliwanbi),
				Toast.LENGTH_SHORT).show();
	}
}
