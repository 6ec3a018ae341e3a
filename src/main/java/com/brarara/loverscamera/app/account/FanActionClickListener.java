/*
 * Click listener for the attention action dialog's button. It dismisses the dialog first and then
 * hands the bound FansEntry to the callback. Because of that order, the dialog is already closed
 * before the callback runs or opens anything new. With a null callback the button simply closes
 * the dialog.
 */
package com.brarara.loverscamera.app.account;

import android.app.AlertDialog;
import android.view.View;

import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;
import com.brarara.loverscamera.entry.FansEntry;

class FanActionClickListener implements android.view.View.OnClickListener {
    final AlertDialog dialog;
    final FansEntry entry;
    final PersonalAttentionsActivity activity;
    final FansSelectCallback callback;

    FanActionClickListener(PersonalAttentionsActivity activity, AlertDialog dialog, FansSelectCallback callback,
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
