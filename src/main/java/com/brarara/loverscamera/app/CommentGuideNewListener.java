/*
 * Callback for the first-run comment guide: any button result stores "false" under
 * key_guide_comment, so the guide is never shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class CommentGuideNewListener implements DialogCallback {
	final BaseActivity activity;
	
	CommentGuideNewListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_comment", "false");
	}
}
