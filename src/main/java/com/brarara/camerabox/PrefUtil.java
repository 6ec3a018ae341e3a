/*
 * Passes through to getString, which throws ClassCastException if the key holds a non-string
 * value.
 */
package com.brarara.camerabox;

import android.content.SharedPreferences;

/**
 * Reads a preference stored as a string, or the default when it is absent.
 */
public class PrefUtil {
	public static String getString(SharedPreferences prefs, String key, String defValue) {
		return prefs.getString(key, defValue);
	}
}
