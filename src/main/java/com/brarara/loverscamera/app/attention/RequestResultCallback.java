/*
 * Handles a request reply for the fragment: a missing or failed result posts code 2 to its
 * uiHandler, and success loads a page.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class RequestResultCallback implements BaseResultCallback {

	final HomeAttentionFragment fragment;
	
	RequestResultCallback(HomeAttentionFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(BaseResult result) {
		if (result == null || !result.isSuccess()) {
			fragment.uiHandler.sendEmptyMessage(2);
		} else {
			fragment.fetchPage();
			// pageIndex grows only while it is at most totalCount / 10 in integer division; with
			// totalCount 35 it stops rising at 4.
			if (fragment.pageIndex <= fragment.totalCount / 10) {
				fragment.pageIndex++;
			}
		}
	}
	
}
