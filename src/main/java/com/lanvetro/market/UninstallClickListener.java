/*
 * Stores the tapped app's package name in activity.appTitle and its row position in
 * activity.sortOrder, then has ApkUtils uninstall it. SystemPackageRemovedReceiver later uses both
 * values to drop the row.
 */
package com.lanvetro.market;

import android.view.View;

import com.lanvetro.market.image.AppEntry;
import com.lanvetro.market.util.ApkUtils;

/**
 * 卸载按钮被点击后的事件监听
 */
class UninstallClickListener implements View.OnClickListener {
	final InstalledAppAdapter adapter;

	final AppEntry app;

	UninstallClickListener(InstalledAppAdapter adapter, AppEntry info) {
		this.adapter = adapter;
		this.app = info;
	}

	@Override
	public void onClick(View view) {
		adapter.activity.appTitle = app.packageName;
		adapter.activity.sortOrder = app.position;
		ApkUtils.uninstallApk(adapter.getContext(), adapter.activity.appTitle);
	}
}
