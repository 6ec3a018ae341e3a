/*
 * Lets any activity close every activity that registered the shared exit receiver; a subclass
 * registers it for ACTION_EXIT, and onDestroy always tries to remove it.
 */
package com.brarara.library.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's activities. exitApp() broadcasts the exit action; an activity that registers
 * exitActivityBroadcastReceiver for it closes itself on that broadcast.
 */
public class BaseActivity extends FragmentActivity {
	public static final String ACTION_EXIT = "com.brarara.action.ExitCamera";

	protected BroadcastReceiver exitActivityBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			finish();
		}
	};

	public void exitApp() {
		// Broadcasting before finish lets the other listening activities close too; this one
		// finishes even if it never registered.
		sendBroadcast(new Intent(ACTION_EXIT));
		finish();
	}

	@Override
	protected void onDestroy() {
		try {
			unregisterReceiver(exitActivityBroadcastReceiver);
		} catch (IllegalArgumentException e) {
			// not registered by this activity
		}
		super.onDestroy();
	}
}
