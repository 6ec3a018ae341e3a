/*
 * Root directory on external storage for the app's files, fixed once when the class loads;
 * download code puts APKs in its "soft/" subfolder.
 */
package com.lanvetro.market.util;

import android.os.Environment;

public class Constants {
	// 外置卡SD程序目录
	public static final String BASE_DIR = Environment.getExternalStorageDirectory()
			+ "/.ule88/";
}
