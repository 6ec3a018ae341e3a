/*
 * Callback for the first-run message guide: any button result stores "false" under
 * key_guide_message, so the guide is never shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class MessageGuideNewListener implements DialogCallback {
	final BaseActivity activity;
	
	MessageGuideNewListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_message", "false");
	}
}
