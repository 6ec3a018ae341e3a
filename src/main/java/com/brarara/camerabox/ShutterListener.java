/*
 * Implemented by the shutter's owner; press state, click and long click arrive separately.
 */
package com.brarara.camerabox;

/**
 * Receives ShutterButton's pressed-state changes, clicks and long clicks.
 */
public interface ShutterListener {
	void onShutterButtonPressed(boolean pressed);

	void onShutterButtonClick();

	void onShutterButtonLongClick();
}
