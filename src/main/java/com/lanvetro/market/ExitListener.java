/*
 * Finishing ActivityStart is the only action; this listener makes no dismiss call.
 */
package com.lanvetro.market;

import android.content.DialogInterface;

/**
 * Cancel on the no-network dialog: leaves the market.
 */
class ExitListener implements DialogInterface.OnClickListener {
	final ActivityStart activity;

	ExitListener(ActivityStart activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
