/*
 * Reload button handler for a failed search first page: it shows mk_load, hides the reload panel
 * it was created with and starts a new SearchFirstPageTask, which resets pageNo to 1.
 */
package com.lanvetro.market.list;

import android.view.View;

import com.lanvetro.market.ViewIds;

class SearchReloadClickListener implements View.OnClickListener{
	SearchListPager pager;
	View view;
	SearchReloadClickListener(SearchListPager pager,View view){
		this.pager = pager;
		this.view = view;
	}
	@Override
	public void onClick(View v) {
		// 重新加载第一页
		pager.activity.findViewById(ViewIds.mk_load).setVisibility(View.VISIBLE);
		view.setVisibility(View.GONE);
		SearchFirstPageTask ft = new SearchFirstPageTask(pager, pager);
		ft.execute();
	}
}
