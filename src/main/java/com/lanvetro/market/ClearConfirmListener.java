/*
 * Hands the clearing to the setting activity and leaves the dialog to its own handling.
 */
package com.lanvetro.market;

import android.content.DialogInterface;

/**
 * OK on the clear-cache question: clears the downloads.
 */
class ClearConfirmListener implements DialogInterface.OnClickListener {
	final ActivitySetting activity;

	ClearConfirmListener(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only clearDownloadData is called; no dismiss call is made here.
		activity.clearDownloadData();
	}
}
