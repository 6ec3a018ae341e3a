/*
 * Handler that maps message codes 1 to 7 onto LoginActivity calls: open the account screen, pass
 * on a login result, hide or show the progress dialog, toast a network error, finish with a user,
 * or show a login-error dialog. Codes outside 1 to 7 are ignored.
 */
package com.brarara.loverscamera.app.account;

import android.os.Handler;
import android.os.Message;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.util.DialogUtil;
import com.brarara.loverscamera.util.ToastManager;

class LoginHandler extends Handler {

	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		// The no-argument Handler constructor binds to the looper of the thread that builds this
		// object.
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.openMyAccount();
		} else if (msg.what == 2) {
			// arg1 and obj are forwarded unchanged; LoginActivity decides what they mean.
			activity.handleLoginResult(msg.arg1, msg.obj);
		} else if (msg.what == 3) {
			activity.showProgressDoingDialog(false);
		} else if (msg.what == 4) {
			activity.showProgressDoingDialog(true);
		} else if (msg.what == 5) {
			activity.showProgressDoingDialog(false);
			ToastManager.getInstance().show(activity.activity.getString(R.string.network_error_toast), activity.activity);
		} else if (msg.what == 6) {
			activity.finishWithUser(msg.arg1, msg.obj);
		} else if (msg.what == 7) {
			activity.showProgressDoingDialog(false);
			DialogUtil.showMessageDialog(activity, activity.getString(R.string.login_error), null);
		}
	}
}
