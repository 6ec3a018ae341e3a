/*
 * Callback for the first-run home guide: any button result stores "false" under key_guide_home, so
 * the guide is never shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class HomeGuideNewListener implements DialogCallback {
	final BaseActivity activity;
	
	HomeGuideNewListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_home", "false");
	}
}
