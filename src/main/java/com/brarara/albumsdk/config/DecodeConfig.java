/*
 * Starts from the device's SDK level but is not final, so callers may change it.
 */
package com.brarara.albumsdk.config;

import android.os.Build;

public class DecodeConfig {
	/** BitmapFactory.Options.inMutable exists from API 11 on. */
	public static boolean useMutableBitmaps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
}
