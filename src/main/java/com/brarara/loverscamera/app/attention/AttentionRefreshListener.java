/*
 * Handles both pull gestures on the attention list. Each gesture first stamps the refresh header's
 * last-updated label with the current abbreviated date and time. A pull down then asks the
 * fragment for newer entries from the server. A pull up asks it for the next page.
 */
package com.brarara.loverscamera.app.attention;

import android.text.format.DateUtils;
import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AttentionRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
	final HomeAttentionFragment fragment;
	AttentionRefreshListener(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(
				fragment.activity.getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		Log.e("HomeAttentionFragment", "label=" + label);
		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy()
				.setLastUpdatedLabel(label);
		Log.e("HomeAttentionFragment",
				"pullDownFromTop");
		// When the fragment lacks its stores, refreshAttention posts code 2 at once, so the
		// spinner still closes.
		fragment.refreshAttention();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(
				fragment.activity.getApplicationContext(),
				System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE
						| DateUtils.FORMAT_ABBREV_ALL);
		Log.e("HomeAttentionFragment", "label=" + label);
		// Update the LastUpdatedLabel
		refreshView.getLoadingLayoutProxy()
				.setLastUpdatedLabel(label);
		Log.e("HomeAttentionFragment",
				"pullUpFromBottom");
		// loadNextPage reads a further local page until pageIndex passes totalCount / 10, then
		// asks the server for older entries.
		fragment.loadNextPage();
	}
	
	
}
