/*
 * Dialog callback: any button result stores "false" under key_guide_activity, so
 * BaseActivity.showGuidePage stops showing the encounter guide.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class ActivityGuideListener implements DialogCallback {
	final BaseActivity activity;
	
	ActivityGuideListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_activity", "false");
	}
}
