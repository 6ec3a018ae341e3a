/*
 * Whenever the underlying dialog is dismissed, by any means, this calls ShareDialog.dismiss so the
 * share panels are hidden as well.
 */
package com.brarara.loverscamera.app.attention;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {

    final ShareDialog owner;

    DialogDismissListener(ShareDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        owner.dismiss();
    }

}
