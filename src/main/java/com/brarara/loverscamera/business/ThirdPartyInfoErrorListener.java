/*
 * Error listener holding an ActivityBusiness and a callback. On failure it prints the stack trace
 * and reports the general error result when a callback is set, dropping the VolleyError details.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ThirdPartyInfoErrorListener implements com.android.volley.Response.ErrorListener {
	final ActivityBusiness info;
	final BaseResultCallback callback;

	ThirdPartyInfoErrorListener(ActivityBusiness info,
			BaseResultCallback callback) {
		this.info = info;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		error.printStackTrace();
		if (callback != null) {
			callback.onResult(BaseResult.generalErrorBaseResult());
		}
	}
}
