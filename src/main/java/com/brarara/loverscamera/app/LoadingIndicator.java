/*
 * Runnable that showProgressDoingDialog posts to the UI thread. It shows or dismisses the
 * activity's loading dialog according to show and does nothing while mLoading is null.
 */
package com.brarara.loverscamera.app;

class LoadingIndicator implements Runnable {
	final BaseActivity activity;
	final boolean show;
	
	LoadingIndicator(BaseActivity activity, boolean show) {
		this.activity = activity;
		this.show = show;
	}
	
	@Override
	public void run() {
		if (show) {
			if (activity.mLoading != null) {
				activity.mLoading.show();
			}	
		} else {
			if (activity.mLoading != null) {
				activity.mLoading.dismiss();
			}
		}
	}
}
