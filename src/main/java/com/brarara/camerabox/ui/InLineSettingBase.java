/*
 * Holds the bound preference, the value shown and its index for subclasses; each subclass redraws
 * itself in updateView, which the switch listener calls after changing state.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brarara.camerabox.ListPreference;

/**
 * A settings row bound to one ListPreference; state is the index of the value it shows.
 */
public abstract class InLineSettingBase extends LinearLayout {
	protected ListPreference preference;
	protected String currentValue;
	protected int state;

	public InLineSettingBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected abstract void updateView();
}
