/*
 * Keeps at most one toast alive in static fields shared by the whole process; each show cancels
 * the previous toast, and hideAt records when the requested duration ends for isShowing.
 */
package com.brarara.library.util;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message replaces the one on screen.
 */
public class ToastHelper {

	private static final ToastHelper INSTANCE = new ToastHelper();

	private static Toast toast;
	private static long hideAt;

	public static ToastHelper getInstance() {
		return INSTANCE;
	}

	public void show(String message, Context context) {
		showMessage(message, 2000, context);
	}

	public void show(int resId, Context context) {
		show(context.getString(resId), context);
	}

	public void show(int resId, int duration, Context context) {
		showMessage(context.getString(resId), duration, context);
	}

	public void showForDuration(int resId, int duration, Context context) {
		show(resId, duration, context);
	}

	public void showToast(int resId, Context context) {
		show(resId, context);
	}

	/** duration in milliseconds; above two seconds the toast shows long. */
	public void showMessage(String message, int duration, Context context) {
		cancel();
		// The application context keeps the toast from holding an activity; 3000 gives
		// LENGTH_LONG, 2000 gives LENGTH_SHORT.
		toast = Toast.makeText(context.getApplicationContext(), message,
				duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
		toast.show();
		// Uses the requested duration, not the platform's short or long time, so isShowing follows
		// the caller's number.
		hideAt = SystemClock.uptimeMillis() + duration;
	}

	public void dismiss() {
		cancel();
	}

	public static void cancel() {
		if (toast != null) {
			toast.cancel();
			// Clearing the field makes isShowing false at once.
			toast = null;
		}
	}

	public static boolean isShowing() {
		return toast != null && SystemClock.uptimeMillis() < hideAt;
	}

	public static void hide() {
		cancel();
	}
}
