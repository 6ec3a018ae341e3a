/*
 * Turns saved-picture Uris into paths and checks or deletes files by path.
 */
package com.brarara.library.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * File helpers for paths and Uris of saved pictures.
 */
public class FileUtils {

	/**
	 * The file path of a file: Uri, or the data column of a content: Uri; null otherwise.
	 */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) return null;
		// The scheme is matched ignoring case; a file: Uri never reaches the content resolver.
		if ("file".equalsIgnoreCase(uri.getScheme())) return uri.getPath();
		String path = null;
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			// No row or a failed query leaves path null; finally always closes the cursor.
			if (cursor != null && cursor.moveToFirst()) path = cursor.getString(0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) cursor.close();
		}
		return path;
	}

	public static boolean exists(String path) {
		return path != null && new File(path).exists();
	}

	public static boolean deleteFile(String path) {
		// Unlike exists, path is not checked for null here.
		return new File(path).delete();
	}
}
