/*
 * Asks the market endpoint for an app's package path with a type 14 form request on a background
 * thread. It reports to activity.handler: message 1 after storing the "data" string in
 * activity.apkPath, message 0 otherwise.
 */
package com.lanvetro.market;

import android.os.Message;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * 获取安装包路径，跳转到下载界面
 */
class FetchDownloadUrlThread extends Thread {

	/**
	 * 当前界面
	 */
	final ActivitySoftwareInfo activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	FetchDownloadUrlThread(ActivitySoftwareInfo activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", "14"));
			params.add(new BasicNameValuePair("softId", String
					.valueOf(activity.softId)));
			BasicInfo.getInstance(activity.getApplicationContext()).addParams(
					params);
			String response = HttpUtils.postForm(params,
					"http://api.appstore.example/market");
			JSONObject json = new JSONObject(response);
			int result = json.getInt("result");
			// A result of 0 counts as failure and any other value as success. A network or JSON
			// error also ends in message 0, so the handler always gets exactly one reply.
			if (result == 0) {
				activity.handler.sendMessage(activity.handler
						.obtainMessage(0));
			} else {
				// Set before the message is sent, so DownloadHandler finds the new path when
				// message 1 arrives.
				activity.apkPath = json.getString("data");
				Message msg = new Message();
				msg.what = 1;
				activity.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendMessage(activity.handler
					.obtainMessage(0));
		}
	}
}
