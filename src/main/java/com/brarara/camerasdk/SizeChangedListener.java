/*
 * Single callback; both values arrive together in one call.
 */
package com.brarara.camerasdk;

/**
 * Told the new size of the preview frame.
 */
public interface SizeChangedListener {
	void onSizeChanged(int width, int height);
}
