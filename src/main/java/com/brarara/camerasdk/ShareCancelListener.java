/*
 * Closes the share dialog from its cancel button without sharing; the dispatcher stays in
 * CameraControls and is reused for the next image.
 */
package com.brarara.camerasdk;

import android.app.AlertDialog;
import android.view.View;

class ShareCancelListener implements View.OnClickListener {
    final CameraControls controls;
    final AlertDialog dialog;

    ShareCancelListener(CameraControls controls, AlertDialog dialog) {
        this.controls = controls;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
