/*
 * A single callback that receives the preference whose value the section just changed.
 */
package com.brarara.camerabox.ui;

import com.brarara.camerabox.ListPreference;

/**
 * Told when a settings section picks a new value of its preference.
 */
public interface SettingSelectionListener {
	void onSettingSelected(ListPreference preference);
}
