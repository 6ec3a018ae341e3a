/*
 * Shows a two-state preference as a Switch. updateView sets the switch from the preference, and
 * while it does so the checked listener is detached, so the change made in code is not treated as
 * a user toggle. Accessibility events carry the preference title.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.brarara.loverscamera.R;

import java.util.List;

public class InLineSettingSwitch extends InLineSettingBase {
	Switch switchView;
	CompoundButton.OnCheckedChangeListener checkedListener = new SwitchCheckedListener(
			this);
	private View.OnClickListener clickListener = new SwitchClickListener(this);

	public InLineSettingSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void updateView() {
		// Detached here so that setChecked below does not call checkedListener; it is attached
		// again at the end.
		switchView.setOnCheckedChangeListener(null);
		currentValue = preference.getOverride();
		// With no override, the inherited state decides: checked only when it is 1.
		if (currentValue == null) {
			switchView.setChecked(state == 1);
		} else {
			// With an override, checked only when it is the second entry; for entries [off, on] an
			// override of "on" gives index 1 and checks the switch, and an unknown value gives -1
			// and unchecks it.
			int i = preference.findIndexOfValue(currentValue);
			switchView.setChecked(i == 1);
		}
		setEnabled(preference.isEnabled());
		switchView.setOnCheckedChangeListener(checkedListener);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
		// Returns true after adding the title itself, so child views are not asked to add their
		// text.
		onPopulateAccessibilityEvent(event);
		return true;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		switchView = (Switch) findViewById(R.id.setting_switch);
		switchView.setOnCheckedChangeListener(checkedListener);
		setOnClickListener(clickListener);
	}

	@Override
	public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
		super.onPopulateAccessibilityEvent(event);
		List<CharSequence> list = event.getText();
		list.add(preference.getTitle());
	}

	@Override
	public void setEnabled(boolean flag) {
		super.setEnabled(flag);
		// switchView is null until onFinishInflate, so an earlier call only changes this row.
		if (switchView != null) {
			switchView.setEnabled(flag);
		}
	}
}
