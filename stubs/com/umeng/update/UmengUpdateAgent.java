package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Umeng update check (not served): every check answers "no update" (status 1)
 * on the main thread, to the listener if one is set.
 */
public class UmengUpdateAgent {

	private static UmengUpdateListener listener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void update(Context context) {
		final UmengUpdateListener target = listener;
		if (target != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					target.onUpdateReturned(1, null);
				}
			});
		}
	}

	public static void forceUpdate(Context context) {
		update(context);
	}

	/**
	 * This shows nothing here, whereas the real agent opens its update dialog.
	 */
	public static void showUpdateDialog(Context context, UpdateResponse response) {
	}
}
