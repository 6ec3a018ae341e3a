/*
 * Closes its dialog on a click; any result reporting is left to a dismiss listener set on the
 * dialog.
 */
package com.brarara.loverscamera.util;

import android.app.AlertDialog;
import android.view.View;

final class DismissClickListener implements View.OnClickListener {

	final AlertDialog dialog;

	DismissClickListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}

}
