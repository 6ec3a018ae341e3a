/*
 * Takes the picture once auto-focus completes, whether focus succeeded or not, but only while the
 * activity's state is IDLE.
 */
package com.brarara.camerasdk;

import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;

final class AutoFocusListener implements AutoFocusCallback {
	final CameraActivity activity;

	AutoFocusListener(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (activity.state == CameraState.IDLE) {
			activity.takePicture();
		}
	}
}
