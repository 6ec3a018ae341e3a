/*
 * Receives the bitmap a processing task has finished producing.
 */
package com.brarara.sdk.imagebeauty.task;

import android.graphics.Bitmap;

public interface BitmapCallback {

	/**
	 * 处理后的图片
	 * 
	 * @param bitmap
	 */
	void onBitmapReady(Bitmap bitmap);
}
