/*
 * Handles replies to ActivityThemeRepository.postRequest. A successful BaseResult is handed to an
 * ActivityThemeSaveTask, which writes the themes on a background thread and only afterwards gives
 * the result to the callback. An unsuccessful result goes straight to the callback, and a null
 * response or an exception becomes the general error result.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

import org.json.JSONObject;

class ActivityThemeResponseListener implements com.android.volley.Response.Listener {
	final ActivityThemeRepository business;
	final BaseResultCallback callback;

	ActivityThemeResponseListener(ActivityThemeRepository business_, BaseResultCallback callback_) {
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
				Log.e("ActivityThemeBusiness", response.toString());
				if ((result = BaseResult.fromJson(response.toString())).isSuccess()) {
					// The callback is not called here, because the task calls it once saving is
					// done.
					new ActivityThemeSaveTask(this, result).execute(result);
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
			ex.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}
}
