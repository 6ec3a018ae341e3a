/*
 * Volley error listener for the comment requests: it logs the failure under the ActivityBusiness
 * tag and, when a callback was given, reports the library's general error result in place of the
 * VolleyError itself.
 */
package com.brarara.loverscamera.business;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ActivityErrorListener implements com.android.volley.Response.ErrorListener {
	final ActivityBusiness business;
	final BaseResultCallback callback;

	ActivityErrorListener(ActivityBusiness business_,
			BaseResultCallback callback_) {
		this.business = business_;
		this.callback = callback_;
	}
	
	@Override
	public void onErrorResponse(com.android.volley.VolleyError error) {
		Log.e("ActivityBusiness", "asynCommentsMethod", error);
		if(callback != null) {
			callback.onResult(BaseResult.generalErrorBaseResult());
		}
	}

}
