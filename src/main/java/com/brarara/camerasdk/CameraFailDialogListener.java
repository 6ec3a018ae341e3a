/*
 * Handles the button of the camera-failure dialog. On devices flagged by DeviceInfo it first opens
 * the system settings screen, then it always dismisses the dialog and finishes the activity.
 */
package com.brarara.camerasdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brarara.albumsdk.camera.DeviceInfo;

final class CameraFailDialogListener implements View.OnClickListener {
	final Dialog dialog;
	final Activity activity;

	CameraFailDialogListener(Activity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (DeviceInfo.isXiaomi) {
			Intent setIntent = new Intent("android.settings.SETTINGS");
			activity.startActivity(setIntent);
		}
		dialog.dismiss();
		activity.finish();
	}
}
