package com.brarara.albumsdk.util;

import android.util.Log;

/**
 * Debug logging of the camera and album.
 */
public class DebugLog {
	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
