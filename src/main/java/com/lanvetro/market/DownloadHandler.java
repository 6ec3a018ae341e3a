/*
 * Reacts on the UI thread to FetchDownloadUrlThread's result for the detail screen. Message 1
 * means activity.apkPath now holds the download path: the handler shows the downloading panel with
 * the pause button, records a download row and starts DownloadService. Message 0 means the request
 * failed: it shows a try-later toast and brings back the download panel.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.lanvetro.market.service.DownloadService;

/**
 * 下载处理
 */
class DownloadHandler extends Handler {
	final ActivitySoftwareInfo activity;

	DownloadHandler(ActivitySoftwareInfo activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
			activity.findViewById(ViewIds.mk_layout_downloading).setVisibility(
					View.VISIBLE);
			activity.findViewById(ViewIds.mk_layout_download).setVisibility(
					View.GONE);
			activity.findViewById(ViewIds.mk_layout_show).setVisibility(
					View.GONE);
			activity.findViewById(ViewIds.mk_layout_install).setVisibility(
					View.GONE);

			activity.pauseButton.setVisibility(View.VISIBLE);
			activity.startButton.setVisibility(View.GONE);
			// Values map to columns in order: version gets activity.category, spath is empty, durl
			// gets apkPath, iurl is empty, status is 2, dsize is 0, ssize gets activity.iconUrl
			// and size is 0. DownloadCancelReceiver later deletes this row by softId.
			activity.downloadDb
					.execSql("insert into download (softId,name,_package,version,spath,durl,iurl,status,dsize,ssize,size) values (?,?,?,?,?,?,?,?,?,?,?)",
							new Object[] { activity.softId, activity.softName,
									activity.packageName, activity.category,
									"", activity.apkPath, "", 2, 0,
									activity.iconUrl, 0 });

			// The service gets the same path, softId and name keys that CommentHandler uses when
			// it starts a download.
			Intent intent = new Intent(activity.getBaseContext(),
					DownloadService.class);
			intent.putExtra("path", activity.apkPath);
			intent.putExtra("softId", activity.softId);
			intent.putExtra("name", activity.softName);
			activity.startService(intent);
		} else if (msg.what == 0) {
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
			Toast.makeText(
					activity,
					activity.getResources().getString(
							StringResources.mk_test_shaohouzaishi), Toast.LENGTH_SHORT).show();
			activity.findViewById(ViewIds.mk_layout_downloading).setVisibility(
					View.GONE);
			activity.findViewById(ViewIds.mk_layout_download).setVisibility(
					View.VISIBLE);
			activity.findViewById(ViewIds.mk_layout_show).setVisibility(
					View.GONE);
			activity.findViewById(ViewIds.mk_layout_install).setVisibility(
					View.GONE);
		}
	}
}
