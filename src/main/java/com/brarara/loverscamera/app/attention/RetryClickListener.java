/*
 * Tap handler that reopens the fragment's pick dialog.
 */
package com.brarara.loverscamera.app.attention;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final HomeAttentionFragment fragment;
	
	RetryClickListener(HomeAttentionFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		fragment.showPickDialog();
	}
}
