package com.brarara.camerasdk.ui;

import android.graphics.Bitmap;

/**
 * One particle of SnowView.
 */
class Flake {
	float x, y, width, height, rotation, scale, speedX, speedY, spin, scaleRate,
			fadeInLimit, fadeOutStart;
	int alpha;
	Bitmap bitmap;

	/**
	 * Moves the flake back to the origin, unrotated, full size and opaque; speeds, size and bitmap
	 * are kept.
	 */
	void reset() {
		x = y = rotation = 0;
		scale = 1;
		alpha = 255;
	}
}
