/*
 * One callback per changed setting, identified by its preference key.
 */
package com.brarara.camerasdk;

/**
 * Told by the settings panel which preference key changed.
 */
public interface PanelListener {
	void onSettingChanged(String key);
}
