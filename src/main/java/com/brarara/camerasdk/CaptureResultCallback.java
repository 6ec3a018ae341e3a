package com.brarara.camerasdk;

import android.graphics.Bitmap;
import android.net.Uri;

import com.brarara.albumsdk.ui.LoadingDialog;
import com.brarara.library.util.UriUtils;

/**
 * Routes bitmap-ready and save results back to the activity.
 */
class CaptureResultCallback implements PictureSavedListener {
	final CameraActivity activity;
	
	CaptureResultCallback(CameraActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPictureSaved(boolean needBeauty, boolean success, Bitmap preview) {
		// With beauty, the preview goes to photoSaver for a second save. Without it, only a
		// failure resets state. The preview is already turned upright, so its EXIF angle is 0.
		if (needBeauty) {
			activity.photoSaver.enqueueBitmap(preview, success, 
					activity.lastCaptureUri, activity.lastCaptureName, 
					activity.photoLocation, activity.imageWidth, 
					activity.imageHeight, 0, activity.cameraId);
		} else {
			LoadingDialog.dismiss();
			if (!success) {
				activity.exitPending = false;
				activity.discardCapture(false);
				return;
			}
		}
	}

	@Override
	public void onPictureSaved(boolean needBeauty, boolean success, Uri uri) {
		// Set even when the save failed.
		activity.hasSavedImage = true;
		LoadingDialog.dismiss();
		// Only a successful beauty save shows the image. Every other outcome clears exitPending
		// and discards the capture.
		if (!success || !needBeauty) {
			activity.exitPending = false;
			activity.discardCapture(false);
			return;
		}
		String path = UriUtils.getPath(activity.appContext, uri);
		activity.showSavedImage(uri, path);
	}
}
