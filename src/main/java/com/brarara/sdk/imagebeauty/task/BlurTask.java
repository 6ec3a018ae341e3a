/*
 * Filters a copy of a bitmap in the background, leaving the caller's bitmap unchanged, and hands
 * the copy to the callback on the main thread. The activity passed in must be an
 * ImageBeautyActivity, which shows progress before the work and hides it after.
 */
package com.brarara.sdk.imagebeauty.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.brarara.library.face.FaceDetector;
import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;

import java.io.File;

/**
 * 模糊处理
 */
public class BlurTask extends AsyncTask<Bitmap, Integer, Bitmap> {
	private Activity activity;
	private int[] params;
	private static String blurDir = SeriesPanel.dataDir + File.separator + "blur" + File.separator;
	private String[] paths;
	private BitmapCallback callback;

	public BlurTask(Activity activity, int[] blurParams, String[] paths, BitmapCallback callback) {
		super();
		this.activity = activity;
		this.params = blurParams;
		this.paths = paths;
		this.callback = callback;
	}

	/**
	 * Prefixes each name with the data directory's blur folder, e.g. a.png becomes
	 * dataDir/blur/a.png; a null array gives an empty one.
	 */
	public static String[] resolveBlurPaths(String[] names) {
		String[] res = new String[names == null ? 0 : names.length];
		for (int i = 0; names != null && i < names.length; i++) {
			res[i] = blurDir + names[i];
		}
		return res;
	}

	private Bitmap applyBlur(Bitmap... params) {
		Bitmap bitmap = params[0];
		Bitmap copy = null;
		if (copy == null) {
			copy = bitmap.copy(bitmap.getConfig(), false);
		}

		// Four or more parameters select the colour filter with up to two paths; otherwise the
		// first two parameters drive the sepia filter, so at least two values and a non-empty
		// paths array are needed.
		if (this.params.length >= 4) {
			// 颜色过滤方式
			String path1 = this.paths[0] == null ? null : this.paths[0];
			String path2 = this.paths.length >= 2 && this.paths[1] != null ? this.paths[1] : null;

			FaceDetector.applyPaintColorFilter(copy, path1, path2, this.params);
		} else {
			// 模糊方式
			FaceDetector.applySepiaFilter(copy, this.paths[0] == null ? null : this.paths[0], this.params[0], this.params[1]);
		}
		return copy;
	}

	protected Bitmap blurInBackground(Bitmap... params) {
		return applyBlur(params);
	}

	protected void onBlurFinished(Bitmap result) {
		((ImageBeautyActivity) activity).hideProgress();
		super.onPostExecute(result);
		if (callback != null) {
			callback.onBitmapReady(result);
		}
	}

	@Override
	protected Bitmap doInBackground(Bitmap... params) {
		return blurInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onBlurFinished(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		((ImageBeautyActivity) activity).showProgress();
	}

}
