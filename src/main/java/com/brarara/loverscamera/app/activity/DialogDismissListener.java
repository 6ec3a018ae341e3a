/*
 * Click handler whose only effect is to dismiss the AlertDialog it was given; it changes no state
 * on the owning activity.
 */
package com.brarara.loverscamera.app.activity;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final ActivityTitleActivity owner;
    final AlertDialog dialog;

    DialogDismissListener(ActivityTitleActivity owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
