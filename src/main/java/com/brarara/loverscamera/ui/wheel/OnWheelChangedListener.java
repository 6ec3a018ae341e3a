package com.brarara.loverscamera.ui.wheel;

/**
 * Told when a wheel comes to rest on an item after the user moved it.
 */
public interface OnWheelChangedListener {
	void onChanged(WheelView wheel);
}
