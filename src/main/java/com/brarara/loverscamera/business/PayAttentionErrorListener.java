/*
 * Handles a failed follow-fans request by printing the stack trace and, if a callback exists,
 * reporting a general error built from the VolleyError's message, which is null when the error
 * carries none.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class PayAttentionErrorListener implements com.android.volley.Response.ErrorListener {
	final UserBusiness business;
	final BaseResultCallback callback;

	PayAttentionErrorListener(UserBusiness business,
			BaseResultCallback callback) {
		this.business = business;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		error.printStackTrace();
		if (callback != null) {
			callback.onResult(BaseResult.generalErrorBaseResult(error.getMessage()));
		}
	}
}
