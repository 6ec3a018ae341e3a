/*
 * Footer click handler for a RatingSource list that retries loading more: it shows the loading
 * footer, hides the end footer and requests the next page from the current item count.
 */
package com.lanvetro.market.list;

import android.view.View;

/**
 * Retries a failed load-more from the list footer.
 */
class AppSortRetryListener implements View.OnClickListener {
	final RatingSource pager;

	AppSortRetryListener(RatingSource pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.listener.setLoadingVisible(true);
		pager.listener.setEndVisible(false);
		new AppSortMoreTask(pager, pager).execute(pager.items.size());
	}
}
