package com.brarara.loverscamera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A two-state switch: a click toggles it and tells the OnCheckedChangeListener; its background
 * shows the state.
 */
public class CustomSwitch extends CompoundButton {

	public CustomSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}
}
