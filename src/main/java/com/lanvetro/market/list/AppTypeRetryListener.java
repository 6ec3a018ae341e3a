/*
 * Retries loading more for a TypeInfoListData list: it shows the loading footer, hides the end
 * footer and asks for the page that starts after the items already held.
 */
package com.lanvetro.market.list;

import android.view.View;

/**
 * Retries a failed load-more from the list footer.
 */
class AppTypeRetryListener implements View.OnClickListener {
	final TypeInfoListData pager;

	AppTypeRetryListener(TypeInfoListData pager) {
		this.pager = pager;
	}

	@Override
	public void onClick(View v) {
		pager.listener.setLoadingVisible(true);
		pager.listener.setEndVisible(false);
		new AppTypeMoreTask(pager, pager).execute(pager.items.size());
	}
}
