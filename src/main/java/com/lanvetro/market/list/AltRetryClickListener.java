/*
 * Switches the footer back to loading, hides the end marker and starts another page load.
 */
package com.lanvetro.market.list;

import android.view.View;

/**
 * Retries a failed load-more from the list footer.
 */
class AltRetryClickListener implements View.OnClickListener {
	final AppListPagerAlt pager;

	AltRetryClickListener(AppListPagerAlt pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.listener.setLoadingVisible(true);
		pager.listener.setEndVisible(false);
		// The current item count is the starting point, so the retry asks for what follows the
		// items already held.
		new SoftwareLoadMoreTask(pager, pager).execute(pager.items.size());
	}
}
