/*
 * Camera picture callback for the raw image stage, holding a reference to the owning
 * CameraActivity.
 */
package com.brarara.camerasdk;

import android.hardware.Camera;

final class RawPictureCallback implements Camera.PictureCallback {
	final CameraActivity activity;

	RawPictureCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] rawData, Camera camera) {
	}
}
