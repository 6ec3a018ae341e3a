/*
 * Forwards each call to android.util.Log with the same tag; d simply calls debug, and the
 * three-argument error also logs the throwable's stack trace.
 */
package com.brarara.albumsdk.app;

import android.util.Log;

/**
 * Logger of the album module; the app's settings screens and the editor log through it too.
 */
public class AlbumSdkLog {

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	public static void error(String tag, String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
