/*
 * Drives BlurPanel's strength slider. It updates the percent label while dragging and runs one
 * blur when the drag ends.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.widget.SeekBar;

import com.brarara.sdk.imagebeauty.ui.SeekBarListener;

class BlurSeekBarListener implements SeekBarListener {
	final BlurPanel panel;

	BlurSeekBarListener(BlurPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress) {
		// Only the label changes during a drag, which avoids starting a blur task for each step.
		panel.valueText.setText(progress + "%");
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Uses the currently selected style. applyBlur ignores the call if nothing is selected.
		panel.applyBlur(panel.selectedView, seekBar.getProgress());
	}
}
