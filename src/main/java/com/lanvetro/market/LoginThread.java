/*
 * Logs a user in off the calling thread: it posts the login name and encoded password as form
 * fields, parses the JSON reply and tells the handler the outcome, as message 0 with error text or
 * message 1 with a UserInfo.
 */
package com.lanvetro.market;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.image.UserInfo;
import com.lanvetro.market.util.DisplayUtils;
import com.lanvetro.market.util.HttpUtils;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class LoginThread extends Thread {
	final ActivityLogin activity;
	final String loginName;
	final String password;
	final Handler handler;
		
	LoginThread(ActivityLogin activity, String loginName, String password, Handler handler) {
		this.activity = activity;
		this.loginName = loginName;
		this.password = password;
		this.handler = handler;
	}
		
	@Override
	public void run() {
		try {
			String url = "https://api.appmarket.example/market";
			List<NameValuePair> params = new ArrayList<NameValuePair>();
				
			params.add(new BasicNameValuePair("type", "1"));
			params.add(new BasicNameValuePair("loginName", loginName));
			// Only the value returned by DisplayUtils.encodeText goes into the form, never the raw
			// password.
			String encrypted = DisplayUtils.encodeText(password);
			params.add(new BasicNameValuePair("password", encrypted));
				
			BasicInfo basicInfo = BasicInfo.getInstance(activity.getApplicationContext());
			basicInfo.addParams(params);
				
			String responseText = HttpUtils.postForm(params, url);
			JSONObject responseJson = new JSONObject(responseText);
			// A result of 0 is a failure with text in msg, and any other value counts as success.
			if (responseJson.getInt("result") == 0) {
				String errorMessage = responseJson.getString("msg");
				handler.sendMessage(handler.obtainMessage(0, errorMessage));
			} else {
				JSONObject data = responseJson.getJSONObject("data");
				UserInfo user = new UserInfo();
				user.id = data.getInt("id");
				user.email = data.getString("email");
				user.isLogin = true;
				user.niceName = data.getString("niceName");
				handler.sendMessage(handler.obtainMessage(1, user));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Network, parse and missing-key errors all end here, so the receiver sees them as one
			// more message 0.
			handler.sendMessage(handler.obtainMessage(0, e.toString()));
		}
	}
}
