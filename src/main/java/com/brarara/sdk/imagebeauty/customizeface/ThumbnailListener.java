/*
 * Callbacks around a ThumbnailTask: onStart before saving begins, onResult with the target path
 * afterwards.
 */
package com.brarara.sdk.imagebeauty.customizeface;

public interface ThumbnailListener {
	public void onStart();
	public void onResult(String path);
}
