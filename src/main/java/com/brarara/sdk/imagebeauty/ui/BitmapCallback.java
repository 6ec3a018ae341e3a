package com.brarara.sdk.imagebeauty.ui;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Receives the preview bitmap and the grid file it was picked from.
 */
public interface  BitmapCallback {
	/**
	 * 
	 * @param result
	 *            the bitmap in callback.
	 * @param f
	 *            the file in callback.
	 */
	void onBitmapReady(Bitmap result, File f);
}
