/*
 * Single method: takes the captured bitmap and returns the one to keep using.
 */
package com.brarara.camerasdk;

import android.graphics.Bitmap;

/**
 * A filter applied to a captured picture before the watermark is drawn.
 */
public interface FilterProcessor {
	Bitmap process(Bitmap bitmap);
}
