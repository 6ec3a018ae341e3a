/*
 * Dialog callback: any button result stores "false" under key_guide_comment, so the comment guide
 * is not shown again.
 */
package com.brarara.loverscamera.app;

import com.brarara.loverscamera.util.DialogCallback;

class CommentGuideListener implements DialogCallback {
	final BaseActivity activity;
	
	CommentGuideListener(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int which) {
		activity.mMapBusiness.saveValue("key_guide_comment", "false");
	}
}
