/*
 * Handles the confirm button of a text-input dialog opened from MyAccountActivity. On click it
 * dismisses the dialog, then passes the text currently in the activity's editInput to the
 * TextInputCallback.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialogConfirmListener implements OnClickListener {

	final MyAccountActivity activity;
	final AlertDialog dialog;
	final TextInputCallback callback;

	DialogConfirmListener(MyAccountActivity activity, AlertDialog dialog,
			TextInputCallback callback) {
		this.activity = activity;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// A null callback is allowed; the dialog still closes and the text is dropped.
		if (callback != null) {
			callback.onTextEntered(activity.editInput.getText().toString());
		}
	}
}
