/*
 * Handles ErrorReportThread's replies on the handler's own thread, which must own the views: the
 * dialog always closes first, then what 0 toasts the reason and re-enables submit for a retry,
 * what 1 toasts success and closes the activity, and any other what only closes the dialog.
 */
package com.lanvetro.market;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ErrorResultHandler extends Handler {
	final ActivityError activity;
		
	ErrorResultHandler(ActivityError activity) {
		this.activity = activity;
	}
		
	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
			
		if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
			activity.submitButton.setEnabled(true);
		} else if (msg.what == 1) {
			Resources res = activity.getResources();
			String text = res.getString(StringResources.mk_test_baocuochenggong);
			Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
