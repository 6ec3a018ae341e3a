package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (not served): page and event calls record nothing.
 */
public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onEvent(Context context, String eventId) {
	}

	public static void onEvent(Context context, String eventId, String label) {
	}
}
