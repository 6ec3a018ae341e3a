/*
 * Fans-screen counterpart of the attentions dialog button listener. On click it closes the
 * AlertDialog first and then passes the bound FansEntry to the FansActionListener, if one was
 * given. With a null callback the button only dismisses the dialog.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FansActionClickListener implements android.view.View.OnClickListener {
    final AlertDialog dialog;
    final FansEntry entry;
    final PersonalFansActivity activity;
    final FansActionListener callback;

    FansActionClickListener(PersonalFansActivity activity, AlertDialog dialog, FansActionListener callback,
                            FansEntry entry) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onFanSelected(entry);
    }
}
