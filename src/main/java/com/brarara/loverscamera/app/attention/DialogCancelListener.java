/*
 * Click handler for a dialog's cancel control: it only dismisses the dialog, so none of the
 * dialog's input is passed on.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {

    final AttentionDetailActivity activity;
    final AlertDialog dialog;

    DialogCancelListener(AttentionDetailActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
