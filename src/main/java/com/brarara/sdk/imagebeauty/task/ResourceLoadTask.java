/*
 * Unpacks the bundled lovercamera.zip asset into SeriesPanel.dataDir on a background thread, and
 * again only when the app's versionName or debugVersion differs from what the last unpack recorded
 * in shared preferences. When run from a Service, that service is stopped afterwards; when run
 * from ImageBeautyActivity, its progress shows during the work and the blur tool is selected after
 * it.
 */
package com.brarara.sdk.imagebeauty.task;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import com.brarara.sdk.imagebeauty.FileUtils;
import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;

import java.io.File;
import java.io.IOException;

public class ResourceLoadTask extends AsyncTask<Void, Void, Void> {
	/**
	 * Raising this number forces a fresh unpack on the next run even if versionName is unchanged.
	 */
	public static int debugVersion = 1044;

	private final String tag = ResourceLoadTask.class.getSimpleName();
	public static int loadFlags = 2;
	public static String prefsName = "load_resource_record";
	private Context context;

	public ResourceLoadTask(Context context) {
		super();
		this.context = context;
	}



	public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	private void clearOldResources() {
		File save = new File(SeriesPanel.dataDir);
		FileUtils.deleteRecursively(save);
	}

	/**
	 * 加载资源
	 */
	protected Void loadInBackground(Void... params) {
		try {
			Log.e(tag, "loadAssetsResource begin");
			unpackAssetsIfNeeded();
			Log.e(tag, "loadAssetsResource end");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public void unpackAssetsIfNeeded() throws PackageManager.NameNotFoundException, IOException {
		// 把拆分好的资源进行解压到本地，后期不在解压
		SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// 接下来判断Data数据是否已经存在

		File checkFile = new File(SeriesPanel.dataDir);
		// The old data directory is deleted before each copy, and the version record is written
		// only after the copy returns, so a copy that throws leaves the record as it was and the
		// unpack is tried again next time.
		if (!checkFile.exists()) {
			clearOldResources();
			FileUtils.copyAssetToStorage(context, "lovercamera.zip");
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("currentVersionName", getAppVersion(context));
			edit.putInt("current_debug_version", debugVersion);
			edit.commit();
		} else {
			// A missing record reads as null and 0, which never match, so the first run after
			// install unpacks too.
			if (!getAppVersion(context).equals(sp.getString("currentVersionName", null)) || debugVersion != sp.getInt("current_debug_version", 0)) {
				clearOldResources();
				FileUtils.copyAssetToStorage(context, "lovercamera.zip");
				SharedPreferences.Editor edit = sp.edit();
				edit.putString("currentVersionName", getAppVersion(context));
				edit.putInt("current_debug_version", debugVersion);
				edit.commit();
			}
		}
	}

	/**
	 * From a Service, the service is stopped once loading ends. From ImageBeautyActivity, the
	 * blur tool is selected and progress hidden.
	 */
	protected void onLoadFinished(Void result) {
		if (context != null) {
			if (context instanceof Service) {
				((Service) context).stopSelf();
			} else if (context instanceof ImageBeautyActivity) {
				((ImageBeautyActivity) context).selectBlurTool();
				((ImageBeautyActivity) context).hideProgress();
			}
		}
		if (!isCancelled()) {
			super.onPostExecute(result);
		}
	}

	protected void updateProgress(Void... values) {
		super.onProgressUpdate(values);
	}

	@Override
	protected Void doInBackground(Void ... params) {
		return loadInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onLoadFinished(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		//show progress
		if (context != null) {
			if (context instanceof ImageBeautyActivity) {
				((ImageBeautyActivity) context).showProgress();
			}
		}
	}

	@Override
	protected void onProgressUpdate(Void... values) {
		updateProgress(values);
	}

}
