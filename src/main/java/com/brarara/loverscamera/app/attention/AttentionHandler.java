/*
 * Handles UI messages on the thread whose looper it was created with. Code 2 hides the fragment's
 * empty view and shows its current list, ending any refresh; other codes are ignored.
 */
package com.brarara.loverscamera.app.attention;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class AttentionHandler  extends Handler{
	final HomeAttentionFragment fragment;
	AttentionHandler(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 2:
				if (fragment.emptyView != null)
					fragment.emptyView.setVisibility(View.GONE);
				fragment.refreshList();
				break;
			default:
				break;
		}
		super.handleMessage(msg);
	}
}
