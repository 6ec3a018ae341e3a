/*
 * Dismisses the dialog and nothing else; the activity it holds is never touched.
 */
package com.lanvetro.market;

import android.content.DialogInterface;

/**
 * Cancel on the clear-cache question.
 */
class ClearCancelListener implements DialogInterface.OnClickListener {
	final ActivitySetting activity;

	ClearCancelListener(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
