/*
 * Static helpers for byte files, aspect-ratio scaling, dp conversion and a process-wide click
 * throttle.
 */
package com.brarara.library.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * Byte files, bitmap scaling, click throttling and dp conversion.
 */
public class FileBytesUtil {
	/**
	 * Shared by every caller, so an accepted click anywhere throttles clicks everywhere.
	 */
	private static long lastClickTime;

	/**
	 * The file's bytes, or null when it cannot be read (e.g. not written yet).
	 */
	public static byte[] readBytes(String path) {
		try {
			return Files.readAllBytes(new File(path).toPath());
		} catch (Exception e) {
			return null;
		}
	}

	public static void writeBytes(String path, byte[] bytes) {
		try (FileOutputStream out = new FileOutputStream(path)) {
			out.write(bytes);
		} catch (Exception e) {
			// Errors are only printed; the caller gets no sign the write failed.
			e.printStackTrace();
		}
	}

	public static boolean isFastClick() {
		return isFastClick(1000L);
	}

	/**
	 * True when the last accepted click was less than ms ago; only accepted clicks restart the
	 * interval.
	 */
	public static boolean isFastClick(long ms) {
		long now = System.currentTimeMillis();
		// With 1000 ms: accepted at 0, a click at 500 is fast and changes nothing, one at 1200 is
		// accepted and restarts the interval.
		if (now - lastClickTime < ms) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	/**
	 * Mode 0: scaled to fit inside width x height, keeping its aspect ratio.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height, int mode) {
		// The smaller factor wins: 400x200 into 100x100 gives min(0.25, 0.5) and so 100x50.
		float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true);
	}

	public static int dpToPx(Context context, int dp) {
		// Rounds, so 10 dp at density 1.5 gives 15 px.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
