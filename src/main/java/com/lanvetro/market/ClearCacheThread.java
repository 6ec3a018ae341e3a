/*
 * Deletes every entry in the "icon" and "soft" folders under Constants.BASE_DIR on a background
 * thread, then posts message 1 to the settings screen's handler. The folders themselves are kept.
 */
package com.lanvetro.market;

import com.lanvetro.market.util.Constants;

import java.io.File;

/**
 * 清空缓存的线程
 */
class ClearCacheThread extends Thread {
	final ActivitySetting activity;

	ClearCacheThread(ActivitySetting activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		File iconDir = new File(Constants.BASE_DIR + "icon");
		if (iconDir.exists() && iconDir.isDirectory()) {
			String[] children = iconDir.list();

			for (String child : children) {
				File file = new File(Constants.BASE_DIR + "icon/" + child);
				file.delete();
			}
		}

		File softDir = new File(Constants.BASE_DIR + "soft");
		if (softDir.exists() && softDir.isDirectory()) {
			String[] children = softDir.list();

			for (String child : children) {
				File file = new File(Constants.BASE_DIR + "soft/" + child);
				file.delete();
			}
		}
		// Sent only after both folders have been processed, so SettingHandler's toast appears
		// after the deletes are done.
		activity.handler.sendEmptyMessage(1);
	}
}
