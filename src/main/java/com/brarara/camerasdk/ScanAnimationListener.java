/*
 * When the scan animation finishes, hides the scan image and opens the fortune dialog;
 * stopScanAnimation detaches this listener first, so a cancelled scan opens no dialog.
 */
package com.brarara.camerasdk;

import android.view.View;
import android.view.animation.Animation;

class ScanAnimationListener implements Animation.AnimationListener {
    final CameraControls controls;

    ScanAnimationListener(CameraControls controls) {
        this.controls = controls;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        controls.scanImage.setVisibility(View.GONE);
        controls.showFortuneDialog();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
