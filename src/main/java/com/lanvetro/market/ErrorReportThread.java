/*
 * Sends an error report for the activity's softId on a background thread and reports the outcome
 * to a Handler: what 0 with a text for a server refusal or any exception, what 1 for success.
 */
package com.lanvetro.market;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.util.HttpUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class ErrorReportThread extends Thread {
	final ActivityError activity;
	final Handler handler;
		
	ErrorReportThread(ActivityError activity,
			Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}
		
	@Override
	public void run() {
		try {
			String url = "http://api.appmarket.example/market";
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("type", "11"));
			// A zero userId is left out of the form rather than sent.
			if (activity.userId != 0)
				params.add(new BasicNameValuePair("userId", String.valueOf(activity.userId)));
			params.add(new BasicNameValuePair("softId", String.valueOf(activity.softId)));
			params.add(new BasicNameValuePair("message", activity.errorType));
				
			BasicInfo basicInfo = BasicInfo.getInstance(activity.getApplicationContext());
			// BasicInfo.addParams gets the list before posting, so whatever it adds goes out in
			// the same request.
			basicInfo.addParams(params);
				
			String responseText = HttpUtils.postForm(params, url);
			JSONObject responseJson = new JSONObject(responseText);
			// Only result 0 counts as a refusal; any other number is treated as success, and a
			// missing "result" key throws into the catch.
			if (responseJson.getInt("result") == 0) {
				String errorMessage = responseJson.getString("msg");
				handler.sendMessage(handler.obtainMessage(0, errorMessage));
			} else {
				handler.sendMessage(handler.obtainMessage(1));
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendMessage(handler.obtainMessage(0, e.toString()));
		}
	}
}
