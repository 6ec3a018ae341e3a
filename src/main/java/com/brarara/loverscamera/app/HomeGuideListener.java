/*
 * Dialog callback: any button result stores "false" under key_guide_home, so the home guide is not
 * shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class HomeGuideListener implements DialogCallback {
	final BaseActivity activity;
	
	HomeGuideListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_home", "false");
	}
}
