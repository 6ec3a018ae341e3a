/*
 * toggle flips the checked state, which the CompoundButton then reports to its checked-change
 * listener.
 */
package com.brarara.camerabox.ui;

import android.view.View;

/**
 * A click anywhere on the row flips its switch.
 */
class SwitchClickListener implements View.OnClickListener {
	private final InLineSettingSwitch row;

	SwitchClickListener(InLineSettingSwitch row) {
		this.row = row;
	}

	@Override
	public void onClick(View v) {
		row.switchView.toggle();
	}
}
