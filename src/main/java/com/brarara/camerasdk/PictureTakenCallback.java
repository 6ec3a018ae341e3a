/*
 * Receives the captured JPEG, stops the preview first, then passes the bytes and location to the
 * activity's save path or its onPictureTaken, chosen by isFromApp.
 */
package com.brarara.camerasdk;

import android.hardware.Camera;
import android.location.Location;

class PictureTakenCallback implements Camera.PictureCallback {
	final CameraActivity activity;
	/**
	 * Never set in this class, so it is passed on as whatever its holder assigned, possibly null.
	 */
	Location location;

	PictureTakenCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPictureTaken(byte[] jpegData, Camera camera) {
		activity.stopPreview(true);
		if (activity.isFromApp()) {
			activity.saveCapturedPicture(jpegData, camera, location);
		} else {
			activity.onPictureTaken(jpegData, camera, location);
		}
	}
}
