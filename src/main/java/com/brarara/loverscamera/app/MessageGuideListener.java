/*
 * Dialog callback: any button result stores "false" under key_guide_message, so the message guide
 * is not shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class MessageGuideListener implements DialogCallback {
	final BaseActivity activity;
	
	MessageGuideListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_message", "false");
	}
}
