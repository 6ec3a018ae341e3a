/*
 * Click listener that dismisses the AlertDialog it was built with whenever its view is clicked.
 */
package com.brarara.loverscamera.app.activity;

import android.app.AlertDialog;
import android.view.View;

final class DismissDialogListener implements View.OnClickListener {

    final AlertDialog dialog;

    DismissDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
