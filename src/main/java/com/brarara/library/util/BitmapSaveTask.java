/*
 * Saves one bitmap on a background thread: onPreExecute tells the callback it started,
 * doInBackground picks the output file and writes it, and onPostExecute reports the file or nulls
 * on the UI thread.
 */
package com.brarara.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.brarara.albumsdk.camera.CameraStorage;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the first bitmap given to execute as a JPEG into the output file, or into a new file in
 * the camera's folder when none is given.
 */
public class BitmapSaveTask extends AsyncTask<Bitmap, Void, File> {
	protected Context context;
	protected Uri source;
	private File output;
	private SaveCallback callback;

	public BitmapSaveTask(Context context, Uri source, File output, SaveCallback callback) {
		this.context = context;
		this.source = source;
		this.output = output;
		this.callback = callback;
	}

	/**
	 * A new file in the camera's folder (the storage setting's volume), named after the current
	 * time.
	 */
	public static File createOutputFile(Context context, Uri source) {
		String dir = CameraStorage.resolveStorageDirectory(context, CameraStorage.isStorageSettingEnabled(context));
		// Two saves in the same millisecond get the same name, and the later write replaces the
		// earlier file.
		return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
	}

	@Override
	protected void onPreExecute() {
		// A null callback is allowed; both hooks skip it.
		if (callback != null) callback.onStart();
	}

	@Override
	protected File doInBackground(Bitmap... params) {
		File file = output != null ? output : createOutputFile(context, source);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// A false return from compress and a thrown exception both yield null, the single
			// failure signal for onPostExecute.
			return params[0].compress(Bitmap.CompressFormat.JPEG, 95, out) ? file : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onPostExecute(File file) {
		if (callback != null) {
			callback.onComplete(file == null ? null : Uri.fromFile(file), file == null ? null : file.getPath());
		}
	}
}
