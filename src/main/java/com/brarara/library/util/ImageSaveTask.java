/*
 * Reuses BitmapSaveTask's file writing but replaces its reporting with two listener outcomes.
 */
package com.brarara.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

/**
 * BitmapSaveTask that reports to an ImageResultListener: onSuccess with the saved file, or
 * onFailure.
 */
public class ImageSaveTask extends BitmapSaveTask {
	private ImageResultListener listener;

	public ImageSaveTask(Context context, Uri source, File output, ImageResultListener listener) {
		// With a null callback the base onPreExecute does nothing; the listener, used unchecked in
		// onPostExecute, must be non-null.
		super(context, source, output, null);
		this.listener = listener;
	}

	@Override
	protected void onPostExecute(File file) {
		if (file == null) {
			listener.onFailure();
		} else {
			listener.onSuccess(Uri.fromFile(file), file.getPath());
		}
	}
}
