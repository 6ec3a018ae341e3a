/*
 * Dismisses the dialog first and then reports 0 to the callback if one was given. The dialog and
 * the callback stay fixed for the listener's lifetime.
 */
package com.brarara.loverscamera.util;

import android.app.AlertDialog;
import android.view.View;

final class NegativeClickListener implements View.OnClickListener {

	final AlertDialog dialog;
	final DialogCallback callback;

	NegativeClickListener(AlertDialog dialog, DialogCallback callback) {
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
