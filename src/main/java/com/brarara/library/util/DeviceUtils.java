/*
 * Holds one API-level flag, computed once when the class loads.
 */
package com.brarara.library.util;

import android.os.Build;

public class DeviceUtils {
	/** View.setAlpha exists from API 11 on. */
	public static boolean isAlphaSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
}
