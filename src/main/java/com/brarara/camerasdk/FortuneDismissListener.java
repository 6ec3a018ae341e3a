/*
 * Clears the scanning flag whenever the fortune dialog is dismissed, so handleTouch forwards
 * touches again.
 */
package com.brarara.camerasdk;

import android.content.DialogInterface;

class FortuneDismissListener implements DialogInterface.OnDismissListener {
    final CameraControls controls;

    FortuneDismissListener(CameraControls controls) {
        this.controls = controls;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controls.scanning = false;
    }
}
