/*
 * Camera shutter callback holding a reference to the owning CameraActivity.
 */
package com.brarara.camerasdk;

import android.hardware.Camera;

final class ShutterListener implements Camera.ShutterCallback {
	final CameraActivity activity;

	ShutterListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onShutter() {
	}
}
