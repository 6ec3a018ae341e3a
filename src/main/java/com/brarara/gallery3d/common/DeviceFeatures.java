package com.brarara.gallery3d.common;

import android.os.Build;

/**
 * View features of the running Android version.
 */
public class DeviceFeatures {
	/** View.animate() (API 12). */
	public static final boolean hasAnimator = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	/** View.setScaleX/setScaleY (API 11). */
	public static final boolean resetScale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	/** ViewPropertyAnimator.withLayer/withEndAction (API 16). */
	public static final boolean hasLayerAnimation = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
}
