/*
 * Takes the same steps as the negative listener: dismiss, then report 0 to a non-null callback. A
 * one-button dialog therefore never reports a positive result.
 */
package com.brarara.loverscamera.util;

import android.app.AlertDialog;
import android.view.View;

final class SingleButtonClickListener implements View.OnClickListener {

	final AlertDialog dialog;
	final DialogCallback callback;

	SingleButtonClickListener(AlertDialog dialog, DialogCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
		if(this.callback != null){
			this.callback.onResult(0);
		}
	}

}
