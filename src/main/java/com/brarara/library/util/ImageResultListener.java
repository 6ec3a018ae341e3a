/*
 * Reports a saved picture's Uri and path, or a failure with no detail.
 */
package com.brarara.library.util;

import android.net.Uri;

/**
 * ImageSaveTask callback, on the UI thread.
 */
public interface ImageResultListener {
	void onSuccess(Uri uri, String outputPath);

	void onFailure();
}
