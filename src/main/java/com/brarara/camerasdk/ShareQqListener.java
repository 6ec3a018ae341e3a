/*
 * Dismisses the share dialog, then sends the image to QQ with false through the dispatcher that
 * showShareDialog created.
 */
package com.brarara.camerasdk;

import android.app.AlertDialog;
import android.view.View;

class ShareQqListener implements View.OnClickListener {
    final CameraControls controls;
    final AlertDialog dialog;

    ShareQqListener(CameraControls controls, AlertDialog dialog) {
        this.controls = controls;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        controls.shareHandler.shareToQq(false);
    }
}
