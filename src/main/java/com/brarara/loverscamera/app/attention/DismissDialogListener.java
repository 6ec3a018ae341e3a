/*
 * Click listener that only closes the dialog it was built with.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final HomeAttentionFragment fragment;
	final AlertDialog dialog;
	
	DismissDialogListener(HomeAttentionFragment fragment,
			AlertDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
