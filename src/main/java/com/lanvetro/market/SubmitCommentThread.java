/*
 * Posts a comment with its rating avg and text for activity.softId on a background thread and
 * reports to the activity's shared handler: what 0 with a text when the server refuses or anything
 * throws, what 1 when it accepts.
 */
package com.lanvetro.market;

import java.util.ArrayList;
import java.util.List;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.util.HttpUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class SubmitCommentThread extends Thread {
	final ActivityCommentList activity;
	final int avg;
	final String message;
		
	SubmitCommentThread(ActivityCommentList activity, int avg, String message) {
		this.activity = activity;
		this.avg = avg;
		this.message = message;
	}
		
	@Override
	public void run() {
		try {
			String url = "http://api.appmarket.example/market";
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", "12"));
			// As in the error report, a zero userId is omitted rather than sent.
			if (activity.userId != 0)
				params.add(new BasicNameValuePair("userId", String.valueOf(activity.userId)));
			params.add(new BasicNameValuePair("softId", String.valueOf(activity.softId)));
			// avg is sent as given; no range check happens here.
			params.add(new BasicNameValuePair("avg", String.valueOf(avg)));
			params.add(new BasicNameValuePair("message", message));
				
			BasicInfo basicInfo = BasicInfo.getInstance(activity.getApplicationContext());
			basicInfo.addParams(params);
				
			String responseText = HttpUtils.postForm(params, url);
			JSONObject responseJson = new JSONObject(responseText);
			if (responseJson.getInt("result") == 0) {
				String errorMessage = responseJson.getString("msg");
				// The same handler also receives what 0 from LoadCommentsThread, there with no
				// obj, so code handling what 0 cannot count on obj being set.
				activity.handler.sendMessage(activity.handler.obtainMessage(0, errorMessage));
			} else {
				activity.handler.sendMessage(activity.handler.obtainMessage(1));
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.handler.sendMessage(activity.handler.obtainMessage(0, e.toString()));
		}
	}
}
