/*
 * MotionEvent.obtain makes a new event that the caller owns and should recycle; the original event
 * keeps its coordinates.
 */
package com.brarara.albumsdk.util;

import android.graphics.Matrix;
import android.view.MotionEvent;

public class MotionEventHelper {
	/**
	 * Returns a copy of the event with its coordinates mapped through the matrix.
	 */
	public static MotionEvent transformEvent(MotionEvent e, Matrix m) {
		MotionEvent newEvent = MotionEvent.obtain(e);
		newEvent.transform(m);
		return newEvent;
	}
}
