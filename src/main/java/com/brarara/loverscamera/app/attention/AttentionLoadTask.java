/*
 * Background job that reads the store's total count and the most recent pageIndex × 10 entries
 * into the fragment. It always posts code 2 afterwards, so the UI thread shows the list and closes
 * the refresh.
 */
package com.brarara.loverscamera.app.attention;

import android.util.Log;

import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.entry.AttentionEntry;

import java.util.List;

class AttentionLoadTask implements Runnable{
	final HomeAttentionFragment fragment;
	AttentionLoadTask(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void run() {
		try {
			if (fragment.attentionService == null)
				fragment.attentionService = new AttentionBusiness(fragment.activity);
			fragment.totalCount=fragment.attentionService.count();
			// pages hold 10 entries each
			List<AttentionEntry> values = fragment.attentionService.findRecent(fragment.pageIndex * 10);
			// A null or empty result keeps the previous list reference, so the screen keeps what
			// it showed. For example, pageIndex 3 asks for up to 30 entries.
			if (values != null && !values.isEmpty()) {
				if (fragment.attentionList == null)
					fragment.attentionList = values;
				else{					
					fragment.attentionList=values;
				}
				Log.e("HomeAttentionFragment", "entry="+fragment.attentionList.size());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Posting from finally means the spinner is closed even when counting or reading
			// throws.
			fragment.uiHandler.sendEmptyMessage(2);
		}
	}
}
