/*
 * Closes the fortune dialog when its cancel button is clicked; the dismissal then runs
 * FortuneDismissListener, which clears the scanning flag.
 */
package com.brarara.camerasdk;

import android.app.AlertDialog;
import android.view.View;

class FortuneCancelListener implements View.OnClickListener {
    final CameraControls controls;
    final AlertDialog dialog;

    FortuneCancelListener(CameraControls controls, AlertDialog dialog) {
        this.controls = controls;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
