/*
 * Forwards each beauty slider move to CameraControls and to the native beauty filter; touch start
 * and touch stop are ignored.
 */
package com.brarara.camerasdk;

import android.widget.SeekBar;

import com.brarara.gpuimage.GPUImageNativeLibrary;

class BeautySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CameraControls controls;

    BeautySeekBarListener(CameraControls controls) {
        this.controls = controls;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        controls.beautyValue = progress;
        // Uses integer division: progress 180 with divider 4 sends 180 and 45.
        GPUImageNativeLibrary.skinBeautySetParameter(controls.beautyValue, controls.beautyValue / controls.beautyDivider);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
