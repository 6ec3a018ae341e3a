/*
 * Retries loading more for a CommentApi list: it shows the loading footer, hides the end footer
 * and requests the next page from the current item count.
 */
package com.lanvetro.market.list;

import android.view.View;

/**
 * Retries a failed load-more from the list footer.
 */
class CommentRetryListener implements View.OnClickListener {
	final CommentApi pager;

	CommentRetryListener(CommentApi pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.listener.setLoadingVisible(true);
		pager.listener.setEndVisible(false);
		new CommentMoreTask(pager, pager).execute(pager.items.size());
	}
}
