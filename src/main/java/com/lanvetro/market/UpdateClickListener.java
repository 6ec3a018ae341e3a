/*
 * Starts DownloadService for an installed app's upgrade. It passes the soft folder under BASE_DIR
 * as "path", the row position as "softId" and the app name as "name", the same extra keys the
 * other download starts here use.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;

import com.lanvetro.market.image.AppEntry;
import com.lanvetro.market.service.DownloadService;
import com.lanvetro.market.util.Constants;

/**
 * 升级按钮被点击后的事件监听
 */
class UpdateClickListener implements View.OnClickListener {
	final InstalledAppAdapter adapter;

	final AppEntry app;

	UpdateClickListener(InstalledAppAdapter adapter, AppEntry info) {
		this.adapter = adapter;
		this.app = info;
	}

	@Override
	public void onClick(View view) {
		String path = Constants.BASE_DIR + "soft/";
		Intent intent = new Intent(adapter.activity.getBaseContext(),
				DownloadService.class);
		intent.putExtra("path", path);
		intent.putExtra("softId", app.position);
		intent.putExtra("name", app.name);
		adapter.activity.startService(intent);
	}
}
