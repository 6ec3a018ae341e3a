/*
 * Dispatches face-filter messages for the camera activity by their what code: open, close, size
 * change and per-frame update. Each call is given the activity's current faceFilterState, and
 * unknown codes are ignored. The handler runs on the looper of the thread that constructs it.
 */
package com.brarara.camerasdk;

import android.os.Handler;
import android.os.Message;

import com.brarara.albumsdk.app.AlbumSdkLog;

class CameraHandler extends Handler {
	final CameraActivity activity;

	CameraHandler(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 333:
			AlbumSdkLog.d(CameraActivity.TAG, "FACE_FILER_OPEN");
			activity.openFaceFilter(activity.faceFilterState);
			break;

		case 335:
			AlbumSdkLog.d(CameraActivity.TAG, "FACE_FILER_CLOSE");
			activity.closeFaceFilter(activity.faceFilterState);
			break;
		case 337:
			AlbumSdkLog.d(CameraActivity.TAG, "FACE_FILER_SIZE_CHANGE");
			activity.reinitFaceFilter(activity.faceFilterState);
			break;
		case 334:
			// obj must hold a byte array frame; any other object fails the cast.
			activity.updateFaceFilter(activity.faceFilterState,
					(byte[]) msg.obj);
			break;
		default:
			break;
		}
	}
}
