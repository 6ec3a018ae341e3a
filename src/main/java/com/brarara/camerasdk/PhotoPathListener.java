package com.brarara.camerasdk;

/**
 * Receives a photo's path. The activity must implement this, since initViews casts it.
 */
public interface PhotoPathListener {

	void onPhotoPath(String photoPath);
}
