/*
 * Maps URLs to files in one cache directory: the external tmp directory when storage is mounted,
 * otherwise the app cache dir.
 */
package com.brarara.loverscamera.imageloader;

import android.content.Context;
import android.os.Environment;

import com.brarara.loverscamera.StoragePaths;

import java.io.File;

/**
 * 缩略图缓存
 */
public class FileCache {

	private File dir;

	public FileCache(Context context){
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			dir = new File(StoragePaths.tmpDirectory);
		} else{
			dir = context.getCacheDir();
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}

	public File getFile(String url) {
		// The name is the decimal hash code, possibly negative such as "-1234"; URLs with equal
		// hash codes share one file.
		String filename = String.valueOf(url.hashCode());
		File f = new File(dir, filename);
		return f;
	}

	public void clear() {
		File[] files = dir.listFiles();
		// listFiles gives null when the directory is missing or unreadable; only its direct
		// children are deleted.
		if (files == null) return;
		for (File f : files) f.delete();
	}
}
