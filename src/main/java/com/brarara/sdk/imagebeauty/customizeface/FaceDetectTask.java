/*
 * Detects a face in a bitmap in the background. After hiding the activity's progress, it passes
 * the point array to setFacePoints, or null when no face is found or detection throws.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.brarara.library.face.FaceDetector;

public class FaceDetectTask extends AsyncTask<Bitmap, Void, int[]> {

	private final String TAG = FaceDetectTask.class.getSimpleName();

	private CustomizeFaceActivity activity;
	
	private int[] manualPoints;

	public FaceDetectTask(CustomizeFaceActivity activity) {
		this(activity, null);
	}
	
	public FaceDetectTask(CustomizeFaceActivity activity, int[] manualPoints) {
		this.activity = activity;
		this.manualPoints = manualPoints;
	}

	private int[] detectFace(Bitmap bmp) {

		// The detector writes into this 30-int array, which is returned only when the reported
		// face count is above zero.
		int[] facePoints = new int[30];
		int numFace = FaceDetector.getInstance(this.activity).getFaceData(bmp, facePoints);
		// The input bitmap is recycled here, so callers must pass one they no longer draw.
		bmp.recycle();
		if (numFace > 0) {
			return facePoints;
		} else {
			return null;
		}
	}

	@Override
	protected int[] doInBackground(Bitmap... params) {

		int[] facePoints = null;
		try {
			facePoints = detectFace(params[0]);
		} catch (Exception e) {
		}
		return facePoints;

	}

	@Override
	protected void onPostExecute(int[] points) {

		if (!isCancelled()) {
			activity.hideProgress();
			
			activity.setFacePoints(points);
			
		
			super.onPostExecute(points);
		}

	}

}
