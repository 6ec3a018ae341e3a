/*
 * Receives the result that the registration worker posts and reacts on the handler's thread. The
 * progress dialog is always dismissed. For what 0, msg.obj is shown as an error toast. For what 1,
 * a "Regist" event is logged with the login name, a success toast is shown and the activity
 * finishes. Any other code only dismisses the dialog.
 */
package com.lanvetro.market;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

class RegisterHandler extends Handler {

	final String loginName;
	final ActivityRegister activity;

	RegisterHandler(ActivityRegister activity, String loginName) {
		this.activity = activity;
		this.loginName = loginName;
	}
	
	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		
		if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		}
		// register succeed.
		else if (msg.what == 1) {
			MobclickAgent.onEvent(activity, "Regist", loginName);
			Toast.makeText(activity, activity.getResources().getString(StringResources.mk_test_zhucechenggong), Toast.LENGTH_SHORT).show();
			activity.finish();
		}
	}
}
