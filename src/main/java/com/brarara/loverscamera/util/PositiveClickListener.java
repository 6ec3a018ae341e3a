/*
 * Dismisses the dialog, then reports 1 to the callback when one is set. Of the listeners in this
 * package, only this one reports 1.
 */
package com.brarara.loverscamera.util;

import android.app.AlertDialog;
import android.view.View;

final class PositiveClickListener implements View.OnClickListener {

	final AlertDialog dialog;
	final DialogCallback callback;

	PositiveClickListener(AlertDialog dialog, DialogCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
		if(this.callback != null){
			this.callback.onResult(1);
		}
	}

}
