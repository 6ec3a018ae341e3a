/*
 * Order matters: state is set before setValueIndex saves it and before updateView redraws, so both
 * see the new index.
 */
package com.brarara.camerabox.ui;

import android.widget.CompoundButton;

/**
 * Saves the switch's new state as the preference's value (off = index 0, on = index 1).
 */
class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final InLineSettingSwitch row;

	SwitchCheckedListener(InLineSettingSwitch row) {
		this.row = row;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean checked) {
		row.state = checked ? 1 : 0;
		row.preference.setValueIndex(row.state);
		row.updateView();
	}
}
