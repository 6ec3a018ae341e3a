/*
 * Opens the camera on this thread: it falls back to the back camera when fewer than two exist,
 * opens it, reads its parameters, applies flash mode, notifies the activity's handler, then starts
 * preview. Any RuntimeException sends a different handler message instead. cancel only takes
 * effect if it is seen before the open.
 */
package com.brarara.camerasdk;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;

class CameraOpenThread extends Thread {
	final CameraActivity activity;
	/**
	 * volatile so a cancel from another thread is seen by run.
	 */
	private volatile boolean cancelled;

	public CameraOpenThread(CameraActivity activity) {
		this.activity = activity;
	}

	public void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		try {
			try {
				// A NoSuchMethodError from this call is ignored and the current cameraId is kept.
				if (Camera.getNumberOfCameras() < 2) {
					activity.cameraId = CameraInfo.CAMERA_FACING_BACK;
				}
			} catch (NoSuchMethodError ex) {
			}
			if (cancelled) {
				return;
			}
			activity.camera = CameraActivity.openCamera(activity, activity.cameraId,
					activity.camera);
			activity.cameraParameters = activity.camera.getParameters();
			activity.applyFlashMode();
			activity.handler.sendEmptyMessage(1);
			activity.startPreview();
		} catch (RuntimeException e) {
			e.printStackTrace();
			activity.handler.sendEmptyMessage(6);
		}
	}
}
