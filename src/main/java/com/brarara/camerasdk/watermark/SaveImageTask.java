/*
 * Runs composeBitmap off the main thread on the page passed to execute, then reports to the
 * PictureSavedListener. A non-null bitmap reports success. A null result, including one left by an
 * exception, reports failure. Cancellation also reports failure when a callback exists.
 * notifyResult is passed through unchanged in every case.
 */
package com.brarara.camerasdk.watermark;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.brarara.camerasdk.PictureSavedListener;

class SaveImageTask extends AsyncTask<WatermarkView, Bitmap, Bitmap> {

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	final WatermarkManager manager;
	final byte[] imageData;

	final Uri uri;

	final String fileName;

	final int previewWidth;

	final int previewHeight;

	final int rotation;

	final int mirror;

	final boolean applyFilter;

	final PictureSavedListener callback;

	final boolean notifyResult;

	SaveImageTask(WatermarkManager manager, final byte[] data,
			final Uri uri, final String filename,
			final int width, final int height,
			final int jpegOrientation, final int mirror, final boolean s3d,
			final PictureSavedListener callback, final boolean modifyCount) {
		this.manager = manager;
		this.imageData = data;
		this.uri = uri;
		this.fileName = filename;
		this.previewWidth = width;
		this.previewHeight = height;
		this.rotation = jpegOrientation;
		this.mirror = mirror;
		// applyFilter takes the s3d argument and decides whether composeBitmap runs the activity's
		// filter.
		this.applyFilter = s3d;
		this.callback = callback;
		// notifyResult is the modifyCount argument and becomes the second flag of each callback.
		this.notifyResult = modifyCount;
	}

	@Override
	protected Bitmap doInBackground(WatermarkView... params) {
		Bitmap createdBitmap = null;
		try {
			createdBitmap = manager.composeBitmap(params[0], imageData, uri,
				fileName,
				previewWidth, previewHeight, rotation, mirror,
				applyFilter);
		} catch (final Exception e) {
			// Exceptions are only printed; the null result then reports failure through
			// onPostExecute.
			e.printStackTrace();
		}
		return createdBitmap;
	}

	protected void onResult(final Bitmap result) {
		if (result != null) {
			callback.onPictureSaved(true, notifyResult, result);
		} else {
			callback.onPictureSaved(false, notifyResult, result);
		}
	}

	/**
	 * Skips the report when no callback was given.
	 */
	protected void onCancelledResult(final Bitmap result) {
		if (callback != null) {
			callback.onPictureSaved(false, notifyResult, result);
		}
	}

	@Override
	protected void onCancelled(Bitmap result) {
		onCancelledResult(result);
	}

	@Override
	protected void onPostExecute(final Bitmap result) {
		onResult(result);
	}
}
