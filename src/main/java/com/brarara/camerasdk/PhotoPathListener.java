package com.brarara.camerasdk;

/**
 * Receives the flash mode picked on the flash switcher. The activity must implement this, since
 * initViews casts it.
 */
public interface PhotoPathListener {

	void setFlashMode(String mode);
}
