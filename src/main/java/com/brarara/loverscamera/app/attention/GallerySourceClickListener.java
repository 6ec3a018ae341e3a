/*
 * Handles the gallery choice in the photo-source dialog: closes the dialog, marks the gallery
 * button selected and the camera button not, and asks the fragment to publish from the gallery
 * source.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

class GallerySourceClickListener implements View.OnClickListener {
	final HomeAttentionFragment fragment;
	final AlertDialog dialog;
	final Button cameraButton;
	final Button galleryButton;

	GallerySourceClickListener(HomeAttentionFragment fragment, AlertDialog dialog,
			Button cameraBtn, Button gallaryBtn) {
		this.fragment = fragment;
		this.dialog = dialog;
		this.cameraButton = cameraBtn;
		this.galleryButton = gallaryBtn;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		cameraButton.setSelected(false);
		galleryButton.setSelected(true);
		fragment.publishFromSource("key_from_gallery");
	}
}
