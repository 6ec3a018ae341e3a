/*
 * Reads the android:title attribute once from the XML attributes and recycles the TypedArray right
 * away; the context's default SharedPreferences are looked up on first request and kept.
 */
package com.brarara.camerabox;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

/**
 * A camera setting declared in XML: its title, and the preferences its value is kept in.
 */
public class BasePreference {
	private final Context context;
	private final CharSequence title;
	private SharedPreferences preferences;

	public BasePreference(final Context context, final AttributeSet attrs) {
		this.context = context;
		final TypedArray a = context.obtainStyledAttributes(attrs,
				new int[] { android.R.attr.title }, 0, 0);
		title = a.getText(0);
		a.recycle();
	}

	public SharedPreferences getSharedPreferences() {
		// The lookup is lazy; every later call returns the same instance.
		if (preferences == null) {
			preferences = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return preferences;
	}

	public CharSequence getTitle() {
		return title;
	}
}
