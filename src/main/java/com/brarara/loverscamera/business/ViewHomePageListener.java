/*
 * Forwards the home-page reply without storing anything. The JSON is logged, parsed into a
 * BaseResult and passed to the optional callback whatever its success flag, and a null reply
 * yields the general error. If parsing throws, the exception is only printed and the callback is
 * not called.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

import org.json.JSONObject;

class ViewHomePageListener implements com.android.volley.Response.Listener {
	final UserBusiness business;
	final BaseResultCallback callback;

	ViewHomePageListener(UserBusiness business, BaseResultCallback callback) {
		this.business = business;
		this.callback = callback;
	}

	public void onResponse(JSONObject response) {
		try {
			if (response != null) {
				Log.e("UserBusiness", response.toString());
				BaseResult br = BaseResult.fromJson(response.toString());
				if (callback != null) {
					callback.onResult(br);
				}
			} else {
				if (callback != null) {
					callback.onResult(BaseResult.generalErrorBaseResult());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResponse(Object response) {
		onResponse((JSONObject) response);
	}
}
