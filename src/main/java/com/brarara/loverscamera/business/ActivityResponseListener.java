/*
 * Turns a Volley JSON reply into a BaseResult for the caller's callback. onResponse casts the raw
 * object to JSONObject and hands it to handleResponse, which parses the text with
 * BaseResult.fromJson and passes the result on whether or not it reports success. A null response,
 * or an exception thrown while parsing or while the callback runs, becomes the general error
 * result.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

import org.json.JSONObject;

class ActivityResponseListener implements com.android.volley.Response.Listener {
	final ActivityBusiness business;
	final BaseResultCallback callback;

	ActivityResponseListener(ActivityBusiness business_, BaseResultCallback callback_) {
		this.business = business_;
		this.callback = callback_;
	}
	
	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {
			BaseResult result;
			if (response != null) {
				Log.e("ActivityBusiness", response.toString());
				// Both branches deliver the parsed result unchanged, so the caller must check
				// isSuccess itself.
				if ((result = BaseResult.fromJson(response.toString())).isSuccess()) {
					if (callback != null) {
						callback.onResult(result);
					}
				} else {
					if (callback != null) {
						callback.onResult(result);
					}
				}
			} else {
				if (callback != null) {
					callback.onResult(BaseResult.generalErrorBaseResult());
				}
			}
		} catch (Exception ex) {
			Log.e("ActivityBusiness", "asynCommentsMethod", ex);
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}
}
