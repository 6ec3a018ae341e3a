/*
 * Click listener for a dialog button on the attentions screen; it only closes the AlertDialog it
 * was built with and takes no other action.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;

import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;

class DismissDialogListener implements android.view.View.OnClickListener {
    final AlertDialog dialog;
    final PersonalAttentionsActivity activity;

    DismissDialogListener(PersonalAttentionsActivity activity, AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
