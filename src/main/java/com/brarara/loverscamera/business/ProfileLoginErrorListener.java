package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ProfileLoginErrorListener implements com.b.a.u {
	final UserBusiness business;
	final BaseResultCallback callback;

	ProfileLoginErrorListener(UserBusiness business, BaseResultCallback callback) {
		this.business = business;
		this.callback = callback;
	}

	@Override
	public void onErrorResponse(com.b.a.aa error) {
		error.printStackTrace();
		if (callback != null) {
			callback.onResult(BaseResult.generalErrorBaseResult());
		}
	}
}
