/*
 * Scales a bitmap to thumbnail size and saves it as a PNG at a fixed path in the background. It
 * notifies the listener before starting and passes it the path when done.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.brarara.library.face.FaceDetector;
import com.brarara.library.util.BitmapUtils;

public class ThumbnailTask extends AsyncTask<Bitmap, Void, String> {

	private final String TAG = ThumbnailTask.class.getSimpleName();

	private CustomizeFaceActivity activity;

	private ThumbnailListener listener;

	private String path;

	public ThumbnailTask(CustomizeFaceActivity activity, String path,
			ThumbnailListener listener) {

		this.activity = activity;
		this.path = path;
		this.listener = listener;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(listener!=null) listener.onStart();
	}

	@Override
	protected String doInBackground(Bitmap... params) {

		try {
			Bitmap bitmap = params[0];
			// The path is returned even when the bitmap is null or saving throws, so onResult does
			// not show whether a file was written.
			if (bitmap == null)
				return path;

			Bitmap scaledBitmap = BitmapUtils.scaleBitmap(bitmap, 150.0, 150.0);
			FaceDetector.getInstance(activity.getApplicationContext()).saveBitmapToPng(scaledBitmap, path);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return path;
	}

	@Override
	protected void onPostExecute(String path) {
		onThumbnailSaved(path);
	}

	/**
	 * Subclasses can override this hook to act on the saved path instead of using a listener.
	 */
	protected void onThumbnailSaved(String path) {
		
		if (listener!=null)
			listener.onResult(path);
	}


}
