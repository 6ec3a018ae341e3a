/*
 * Reports 0 to the wrapped callback whenever the dialog is dismissed, for any reason, and skips
 * the call when the callback is null.
 */
package com.brarara.loverscamera.util;

import android.content.DialogInterface;

final class DismissCallbackListener implements DialogInterface.OnDismissListener {
	
	final DialogCallback callback;

	DismissCallbackListener(DialogCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		if(this.callback != null){
			this.callback.onResult(0);
		}
	}

}
