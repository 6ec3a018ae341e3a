/*
 * Handles the face dialog's confirm button: it closes the dialog first, then opens the gallery
 * picker through FacePanel.openGallery.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.app.Dialog;
import android.view.View;

class DialogConfirmListener implements View.OnClickListener {

	final FacePanel panel;
	final Dialog dialog;

	DialogConfirmListener(FacePanel panel, Dialog dialog) {
		this.panel = panel;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		panel.openGallery();
	}

}
