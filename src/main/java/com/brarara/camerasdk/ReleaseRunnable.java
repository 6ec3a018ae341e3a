/*
 * Releases the shared WatermarkManager instance, then restarts the camera preview, in that order.
 */
package com.brarara.camerasdk;

import com.brarara.camerasdk.watermark.WatermarkManager;

class ReleaseRunnable implements Runnable {
	final CameraActivity activity;

	ReleaseRunnable(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		WatermarkManager.getInstance(activity).release();
		activity.startPreview();
	}
}
