/*
 * On a broadcast, deletes the download row for the current softId and cancels the notification
 * with that id. It then switches the detail screen back to its "show" layout, hiding the
 * downloading, download and install panels.
 */
package com.lanvetro.market;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvetro.market.db.DbHelper;

/**
 * 收到广播后删除下载记录、取消通知并切换界面状态
 */
public class DownloadCancelReceiver extends BroadcastReceiver {
	final ActivitySoftwareInfo activity;

	public DownloadCancelReceiver(ActivitySoftwareInfo activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A fresh DbHelper replaces the activity's one. If its database is not open, the receiver
		// returns before touching the table, the notification or the views.
		activity.downloadDb = new DbHelper(context);
		if (!activity.downloadDb.getDatabase().isOpen()) {
			return;
		}

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		activity.downloadDb.execSql("delete from download where softId=?",
				new Object[] { activity.softId });
		// softId doubles as the notification id, matching the key of the row just deleted.
		notificationManager.cancel(activity.softId);

		activity.findViewById(ViewIds.mk_layout_downloading).setVisibility(
				View.GONE);
		activity.findViewById(ViewIds.mk_layout_download).setVisibility(
				View.GONE);
		activity.findViewById(ViewIds.mk_layout_show).setVisibility(View.VISIBLE);
		activity.findViewById(ViewIds.mk_layout_install)
				.setVisibility(View.GONE);
	}
}
