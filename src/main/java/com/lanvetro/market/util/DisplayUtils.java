/*
 * Screen-size lookups, an SD-card mount check and a text encoding helper.
 */
package com.lanvetro.market.util;

import android.app.Activity;
import android.os.Environment;
import android.util.DisplayMetrics;

public class DisplayUtils {
	/**
	 * Shared by both size getters; each call refills it from the display and then reads one field.
	 */
	private static DisplayMetrics	metrics	= new DisplayMetrics();

	public static int getScreenWidth(Activity context) {
		context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	public static String encodeText(String text) {
		// Hashes the text with Hasher, appends "apktv", hashes that result again, and passes the
		// outcome to TextEncoder.encode with "UTF-8".
		return TextEncoder.encode(Hasher.getInstance().hash(Hasher.getInstance().hash(text) + "apktv"), "UTF-8");
	}

	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	public static int getScreenHeight(Activity context) {
		context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.heightPixels;
	}
}
