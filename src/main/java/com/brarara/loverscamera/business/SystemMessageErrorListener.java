/*
 * Volley error handler for system message requests: prints the error's stack trace and, when a
 * callback was supplied, reports a general error BaseResult to it.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class SystemMessageErrorListener implements com.android.volley.Response.ErrorListener {

	final SystemMessageBusiness business;
	final BaseResultCallback callback;

	SystemMessageErrorListener(SystemMessageBusiness business,
			BaseResultCallback callback) {
		this.business = business;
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
