/*
 * Response listener for theme release: it parses the JSON reply into a BaseResult and passes it to
 * the callback as is, whether it reports success or not, and stores nothing.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

import org.json.JSONObject;

class ActivityThemeResultListener implements com.android.volley.Response.Listener {
	final ActivityThemeRepository business;
	final BaseResultCallback callback;

	ActivityThemeResultListener(ActivityThemeRepository business_, BaseResultCallback callback_) {
		this.business = business_;
		this.callback = callback_;
	}


	@Override
	public void onResponse(Object response) {
		handleResponse((JSONObject) response);
	}

	public void handleResponse(JSONObject response) {
		try {
			if (response != null) {
				Log.e("ActivityThemeBusiness", response.toString());
				if(callback != null) {
					// A parse failure lands in the catch block, which puts the exception message
					// into the general error result.
					callback.onResult(BaseResult.fromJson(response.toString()));
				}
			} else {
				if (callback != null) {
					callback.onResult(BaseResult.generalErrorBaseResult());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult(ex.getMessage()));
			}
		}
	}
}
