/*
 * Receives the list's last-item-visible event and takes no action, so more entries load only
 * through a pull up.
 */
package com.brarara.loverscamera.app.attention;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AttentionScrollListener implements PullToRefreshBase.OnLastItemVisibleListener{
	final HomeAttentionFragment fragment;	
	AttentionScrollListener(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onLastItemVisible() {
	}
}
