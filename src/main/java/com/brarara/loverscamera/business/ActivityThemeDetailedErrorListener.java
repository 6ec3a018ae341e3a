/*
 * Volley error listener for theme release: it prints the stack trace and, if a callback exists,
 * reports a general error result carrying the VolleyError's message, which can be null.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ActivityThemeDetailedErrorListener implements com.android.volley.Response.ErrorListener {
	final ActivityThemeRepository business;
	final BaseResultCallback callback;

	ActivityThemeDetailedErrorListener(ActivityThemeRepository business_,
			BaseResultCallback callback_) {
		this.business = business_;
		this.callback = callback_;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		error.printStackTrace();
		if(callback != null) {
			callback.onResult(BaseResult.generalErrorBaseResult(error.getMessage()));
		}
	}

}
