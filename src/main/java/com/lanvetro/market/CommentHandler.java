/*
 * Handles results posted to the comment-list screen on the UI thread, keyed by msg.what: 0 shows
 * the text in obj, 1 confirms the comment and closes the screen, 2 starts DownloadService and
 * closes the screen, 3 shows a download error. The progress dialog is dismissed first in every
 * case.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.lanvetro.market.service.DownloadService;

/**
 * 评论处理
 */
class CommentHandler extends Handler {

	final ActivityCommentList activity;

	CommentHandler(ActivityCommentList activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		if (msg.what == 0) {
			activity.progressDialog.dismiss();
			Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
		} else if (msg.what == 1) {
			Toast.makeText(
					activity,
					activity.getResources().getString(
							StringResources.mk_test_pinglunchenggong),
					Toast.LENGTH_SHORT).show();
			activity.progressDialog.dismiss();
			activity.finish();
		} else if (msg.what == 2) {
			activity.progressDialog.dismiss();
			activity.downloadButton.setTag("1");
			activity.downloadButton.setText(activity.getResources().getString(
					StringResources.mk_test_download));
			// For what 2, obj must hold the download path. The service gets it along with the
			// screen's softId and appName, and result code 1 tells the caller that a download
			// started.
			String path = msg.obj.toString();
			// 进行下载
			Intent intent = new Intent(activity.getBaseContext(),
					DownloadService.class);
			intent.putExtra("path", path);
			intent.putExtra("softId", activity.softId);
			intent.putExtra("name", activity.appName);
			activity.startService(intent);
			activity.setResult(1);
			activity.finish();
		} else if (msg.what == 3) {
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
			Toast.makeText(
					activity,
					activity.getResources().getString(
							StringResources.mk_test_xiazaichucuo), Toast.LENGTH_SHORT).show();
		}
	}
}
