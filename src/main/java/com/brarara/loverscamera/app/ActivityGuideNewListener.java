/*
 * Callback for the first-run encounter guide: any button result stores "false" under
 * key_guide_activity, so the guide is never shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class ActivityGuideNewListener implements DialogCallback {
	final BaseActivity activity;
	
	ActivityGuideNewListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_activity", "false");
	}
}
