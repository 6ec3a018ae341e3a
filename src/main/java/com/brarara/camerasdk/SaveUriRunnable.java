/*
 * Holds a saved image's URI and path and, when run, opens the camera view's share dialog for them.
 */
package com.brarara.camerasdk;

import android.net.Uri;

class SaveUriRunnable implements Runnable {
	final CameraActivity activity;
	final Uri uri;
	final String path;

	SaveUriRunnable(CameraActivity activity, Uri uri, String path) {
		this.activity = activity;
		this.uri = uri;
		this.path = path;
	}

	@Override
	public void run() {
		activity.cameraView.showShareDialog(uri, path);
	}
}
