/*
 * Click listener on the fans screen whose only effect is closing the AlertDialog passed in at
 * construction.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;

class FansDismissDialogListener implements android.view.View.OnClickListener {
    final AlertDialog dialog;
    final PersonalFansActivity activity;

    FansDismissDialogListener(PersonalFansActivity activity, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
