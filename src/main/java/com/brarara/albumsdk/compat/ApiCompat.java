/*
 * Set once at class load from the device's SDK level.
 */
package com.brarara.albumsdk.compat;

import android.os.Build;

public class ApiCompat {
	/** View.setRotation and setTranslation exist from API 11 on. */
	public static final boolean SUPPORTS_VIEW_ROTATION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
}
