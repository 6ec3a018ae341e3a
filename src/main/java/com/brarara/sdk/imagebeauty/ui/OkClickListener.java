/*
 * Closes the confirm dialog and reports mode 0, meaning OK, to the ChoiceListener if one was
 * given.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.app.AlertDialog;
import android.view.View;

/**点击“确定”按钮的处理*/
final class OkClickListener implements View.OnClickListener {
	final AlertDialog dialog;
	final ChoiceListener listener;

	OkClickListener(AlertDialog dialog, ChoiceListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// Dismissing first means the listener runs with this dialog already closed.
		this.dialog.dismiss();
		
		if(this.listener!=null) {
			listener.onChoice(0);
		}
	}
}
