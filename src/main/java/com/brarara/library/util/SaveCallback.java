/*
 * Two-step progress callback for one save: a start signal, then the result.
 */
package com.brarara.library.util;

import android.net.Uri;

/**
 * BitmapSaveTask callback: onStart before writing, onComplete with the saved file's Uri and path
 * (both null when writing failed), both on the UI thread.
 */
public interface SaveCallback {
	void onStart();

	void onComplete(Uri uri, String filePath);
}
