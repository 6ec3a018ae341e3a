/*
 * Confirm handler for a text input dialog. It dismisses the dialog first, then passes the current
 * text of the activity's dialogInput to the callback; with a null callback it only closes the
 * dialog.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.view.View;

class CommentConfirmListener implements View.OnClickListener {

    final AttentionDetailActivity activity;
    final TextInputCallback callback;
    final AlertDialog dialog;

    CommentConfirmListener(AttentionDetailActivity activity, AlertDialog dialog, TextInputCallback callback) {
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.accept(activity.dialogInput.getText().toString());
        }
    }

}
