/*
 * Only stores the activity; the interface declares no methods to implement.
 */
package com.brarara.camerasdk;

class ControlsCallbackImpl implements ControlsCallback {
	final CameraActivity activity;

	ControlsCallbackImpl(CameraActivity activity) {
		this.activity = activity;
	}
}
