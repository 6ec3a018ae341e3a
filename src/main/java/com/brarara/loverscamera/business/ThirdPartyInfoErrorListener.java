package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ThirdPartyInfoErrorListener implements com.b.a.u {
	final ActivityBusiness info;
	final BaseResultCallback callback;

	ThirdPartyInfoErrorListener(ActivityBusiness info,
			BaseResultCallback callback) {
		this.info = info;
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
