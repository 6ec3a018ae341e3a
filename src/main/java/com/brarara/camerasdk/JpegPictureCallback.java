/*
 * Camera picture callback for the JPEG stage of a capture, holding a reference to the owning
 * CameraActivity.
 */
package com.brarara.camerasdk;

import android.hardware.Camera;

final class JpegPictureCallback implements Camera.PictureCallback {
	final CameraActivity activity;

	JpegPictureCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] jpegData, Camera camera) {
	}

}
