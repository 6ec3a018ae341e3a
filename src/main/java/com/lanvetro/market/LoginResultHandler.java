/*
 * Consumes LoginThread's replies after closing the progress dialog: what 0 toasts the server or
 * exception text, what 1 records a Login event tagged with eventName, stores the returned user and
 * closes the login screen.
 */
package com.lanvetro.market;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanvetro.market.image.UserInfo;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;

class LoginResultHandler extends Handler {
	final ActivityLogin activity;
	final String eventName;
		
	LoginResultHandler(ActivityLogin activity,
			String eventName) {
		this.activity = activity;
		this.eventName = eventName;
	}
		
	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 0) {
			Toast.makeText(activity, msg.obj.toString(),
					Toast.LENGTH_SHORT).show();
		} else if (msg.what == 1) {
			MobclickAgent.onEvent(activity, "Login", eventName);
			// The cast holds because LoginThread attaches a UserInfo to every what 1 it sends.
			UserInfo info = (UserInfo) msg.obj;
			UserPrefs pref = new UserPrefs(activity);
			// The user is saved before finish, so it is stored by the time the screen closes.
			pref.saveUser(info);
			Resources res = activity.getResources();
			String text = res.getString(StringResources.mk_test_dengluchenggong);
			Toast.makeText(activity, text, Toast.LENGTH_SHORT)
					.show();
			activity.finish();
		}
	}
}
