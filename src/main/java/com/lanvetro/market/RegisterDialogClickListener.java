/*
 * When the registration dialog's button is pressed, it closes the dialog, marks the terms as
 * agreed and enables the activity's OK button.
 */
package com.lanvetro.market;

import android.content.DialogInterface;

class RegisterDialogClickListener implements DialogInterface.OnClickListener {

	final ActivityRegister activity;
	
	RegisterDialogClickListener(ActivityRegister activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.agreed = true;
		activity.okButton.setEnabled(true);
	}
}
