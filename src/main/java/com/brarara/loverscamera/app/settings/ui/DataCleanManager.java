/*
 * Adds up the bytes of every file under a cache directory: StoragePaths.tmpDirectory when external
 * storage is mounted, the app's own cache directory otherwise.
 */
package com.brarara.loverscamera.app.settings.ui;

import android.content.Context;
import android.os.Environment;

import com.brarara.loverscamera.StoragePaths;

import java.io.File;

/**
 * Measures the image cache that ImageLoader.clearCache empties: the shared temp directory when
 * external storage is mounted, else the app's cache directory.
 */
public class DataCleanManager {

	/** The cache's size in bytes. */
	public static int getCacheSize(Context context) {
		File dir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
				? new File(StoragePaths.tmpDirectory) : context.getCacheDir();
		return (int) sizeOf(dir);
	}

	/**
	 * A plain file counts as its length, and a directory as the recursive sum of its entries, so
	 * an empty directory gives 0.
	 */
	private static long sizeOf(File file) {
		File[] files = file.listFiles();
		if (files == null) {
			return file.length();
		}
		long size = 0;
		for (File f : files) {
			size += sizeOf(f);
		}
		return size;
	}
}
