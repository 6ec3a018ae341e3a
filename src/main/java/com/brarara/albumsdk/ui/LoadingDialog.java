/*
 * Keeps the current dialog in a static field: show first releases any earlier one, so at most one
 * is ever held.
 */
package com.brarara.albumsdk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * One loading dialog at a time, shown and dismissed from anywhere; dismiss may be called from any
 * thread.
 */
public class LoadingDialog {
	private static com.brarara.library.view.LoadingDialog dialog;
	private static final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void show(Context context, String message) {
		release();
		try {
			dialog = new com.brarara.library.view.LoadingDialog(context, message);
			dialog.show();
		} catch (RuntimeException e) {
			// a context without a window, such as an application context, shows nothing
			dialog = null;
		}
	}

	public static void dismiss() {
		// The runnable reads the field when it runs on the main thread, so it dismisses whichever
		// dialog is current then, and it leaves the field set.
		mainHandler.post(new DismissRunnable());
	}

	public static void release() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = null;
	}

	static final class DismissRunnable implements Runnable {
		@Override
		public void run() {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
}
