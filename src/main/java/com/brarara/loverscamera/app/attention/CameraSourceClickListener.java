/*
 * Handles the camera choice in the photo-source dialog: closes the dialog, marks the camera button
 * selected and the gallery button not, and asks the fragment to publish from the camera source.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

class CameraSourceClickListener implements View.OnClickListener {
	final HomeAttentionFragment fragment;
	final AlertDialog dialog;
	final Button cameraButton;
	final Button galleryButton;

	CameraSourceClickListener(HomeAttentionFragment fragment, AlertDialog dialog,
			Button cameraBtn, Button gallaryBtn) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.cameraButton = cameraBtn;
		this.galleryButton = gallaryBtn;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		cameraButton.setSelected(true);
		galleryButton.setSelected(false);
		fragment.publishFromSource("key_from_camera");
	}
}
