/*
 * Retries loading more for an AppListPager list: it shows the loading footer, hides the end footer
 * and requests the next page from the current item count.
 */
package com.lanvetro.market.list;

import android.view.View;

/**
 * Retries a failed load-more from the list footer.
 */
class RetryClickListener implements View.OnClickListener {
	final AppListPager pager;

	RetryClickListener(AppListPager pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.listener.setLoadingVisible(true);
		pager.listener.setEndVisible(false);
		new LoadMoreTask(pager, pager).execute(pager.items.size());
	}
}
