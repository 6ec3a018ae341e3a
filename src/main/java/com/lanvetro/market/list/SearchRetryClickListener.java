/*
 * Retry handler for a failed further search page: it swaps the end footer back to the loading
 * indicator and reruns SearchLoadMoreTask for the page that failed.
 */
package com.lanvetro.market.list;

import android.view.View;

class SearchRetryClickListener implements View.OnClickListener{
	SearchListPager pager;
	SearchRetryClickListener(SearchListPager pager){
		this.pager = pager;
	}
	@Override
	public void onClick(View v) {
		pager.listener.setLoadingVisible(true);
		pager.listener.setEndVisible(false);

		SearchLoadMoreTask mt = new SearchLoadMoreTask(pager, pager);
		mt.execute(pager.items.size());
	}
}
