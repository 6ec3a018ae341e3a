/*
 * Keeps the context plus the icon ids, the shown index and an availability flag, for subclasses to
 * fill.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brarara.camerabox.PreferenceGroup;

/**
 * An icon button showing one camera setting; subclasses load their icons and bind the setting.
 */
public class BaseSwitcher extends ImageView {
	protected Context context;
	protected int[] icons;
	protected int iconIndex;
	protected boolean available;

	public BaseSwitcher(Context context) {
		super(context);
		this.context = context;
		// loadDrawables runs from this constructor, so an override sees the subclass's fields
		// before their initializers have run.
		loadDrawables();
	}

	public BaseSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		loadDrawables();
	}

	protected void loadDrawables() {
	}

	public void bindPreference(PreferenceGroup group, SharedPreferences prefs) {
	}

	public void hideSwitcher() {
		// GONE, so the switcher also gives up its layout space.
		setVisibility(GONE);
	}
}
