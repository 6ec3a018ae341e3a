/*
 * Dismisses the share dialog, then sends the current image to WeChat through the dispatcher that
 * showShareDialog created and filled.
 */
package com.brarara.camerasdk;

import android.app.AlertDialog;
import android.view.View;

class ShareWechatListener implements View.OnClickListener {
    final CameraControls controls;
    final AlertDialog dialog;

    ShareWechatListener(CameraControls controls, AlertDialog dialog) {
        this.controls = controls;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        controls.shareHandler.shareToWeChat();
    }
}
