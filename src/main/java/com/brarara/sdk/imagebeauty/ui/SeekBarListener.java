/*
 * Callbacks for the start, each progress change and the end of a seek bar drag.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.widget.SeekBar;

public interface SeekBarListener {
    void onStartTrackingTouch(SeekBar seekBar);

    void onProgressChanged(SeekBar seekBar, int progress);

    void onStopTrackingTouch(SeekBar seekBar);
}
