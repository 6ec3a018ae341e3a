/*
 * Requests comment data for activity.softId on a background thread and reports through the
 * activity's shared handler: what 0 when the server answers result 0, what 2 carrying the "data"
 * value as a string, what 3 when the request or parsing throws.
 */
package com.lanvetro.market;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.util.HttpUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class LoadCommentsThread extends Thread {
	final ActivityCommentList activity;
		
	LoadCommentsThread(ActivityCommentList activity) {
		this.activity = activity;
	}
		
	@Override
	public void run() {
		try {
			String url = "http://api.appmarket.example/market";
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", "14"));
			params.add(new BasicNameValuePair("softId", String.valueOf(activity.softId)));
				
			BasicInfo basicInfo = BasicInfo.getInstance(activity.getApplicationContext());
			basicInfo.addParams(params);
				
			String responseText = HttpUtils.postForm(params, url);
			JSONObject responseJson = new JSONObject(responseText);
			// Unlike the other requests, a result 0 reply carries no message text.
			if (responseJson.getInt("result") == 0) {
				activity.handler.sendMessage(activity.handler.obtainMessage(0));
			} else {
				// The data is handed over unparsed; the handler decides how to read it.
				String item = responseJson.getString("data");
				Message msg = new Message();
				msg.what = 2;
				msg.obj = item;
				activity.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendMessage(activity.handler.obtainMessage(3));
		}
	}
}
