/*
 * Registers a user off the UI thread: it posts the entered fields as a form, reads the JSON
 * "result" code and reports back only through handler messages.
 */
package com.lanvetro.market;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.util.DisplayUtils;
import com.lanvetro.market.util.HttpUtils;

class RegisterThread extends Thread {

	final Handler handler;
	final ActivityRegister activity;
	
	final String niceName;
	final String loginName;
	final String password;
	final String email;
	
	/**
	 * Parameter order differs from field order.
	 */
	RegisterThread(
			ActivityRegister activity,
			String loginName,
			String password,
			String niceName,
			String email,
			Handler handler) {

		this.activity = activity;
		this.loginName = loginName;
		this.password = password;
		this.niceName = niceName;
		this.email = email;
		this.handler = handler;
	}
	
	@Override
	public void run() 
	{
		try 
		{
			List<NameValuePair> nameValues = new ArrayList<NameValuePair>();
			nameValues.add(new BasicNameValuePair("type", "2"));
			nameValues.add(new BasicNameValuePair("loginName", loginName));
			// Only the encodeText form of the password is sent.
			String passwd = DisplayUtils.encodeText(password);
			nameValues.add(new BasicNameValuePair("password", passwd));
			nameValues.add(new BasicNameValuePair("niceName", niceName));
			nameValues.add(new BasicNameValuePair("email", email));
			// Called before posting so anything it adds to the list goes in the same request.
			BasicInfo.getInstance(activity.getApplicationContext()).addParams(nameValues);
			String resp = HttpUtils.postForm(nameValues, "https://anapi.market.example/market");
			
			JSONObject result = new JSONObject(resp);
			
			int code = result.getInt("result");
			// Code 0 sends what 0 carrying the server's "msg"; any other code sends what 1 without
			// an object.
			if (code == 0) 
			{
				handler.sendMessage(handler.obtainMessage(0, result.getString("msg")));
			} 
			else 
			{
				handler.sendMessage(handler.obtainMessage(1));
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			handler.sendMessage(handler.obtainMessage(0, e.toString()));
		}
	}

}
