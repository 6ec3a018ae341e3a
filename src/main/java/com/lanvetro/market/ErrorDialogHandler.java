/*
 * Runs the clicked button's listener directly in place of the dialog's own button handler.
 */
package com.lanvetro.market;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * Stands in the comment dialog for its own button handler: it runs the button's listener but
 * leaves the dismiss message (1) alone, so the dialog stays open until the listener dismisses it.
 */
class ErrorDialogHandler extends Handler {
	final ActivityCommentList activity;
	final AlertDialog dialog;

	ErrorDialogHandler(ActivityCommentList activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		// The button constants are -1, -2 and -3, so they never collide with the dismiss message;
		// for them msg.obj must hold an OnClickListener, or the cast fails. Every other message is
		// dropped.
		switch (msg.what) {
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEGATIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
			break;
		default:
			break;
		}
	}
}
