/*
 * Click handler for the reload button shown after a failed first page: it shows mk_load again,
 * hides the reload panel and starts a new FirstPageTask for the same pager.
 */
package com.lanvetro.market.list;

import android.view.View;

import com.lanvetro.market.ViewIds;

class ReloadClickListener implements View.OnClickListener{
	AppListPager pager;
	View view;
	ReloadClickListener(AppListPager pager,View view){
		this.pager = pager;
		this.view = view;
	}
	@Override
	public void onClick(View v) {
		// 重新加载第一页
		pager.activity.findViewById(ViewIds.mk_load).setVisibility(View.VISIBLE);
		view.setVisibility(View.GONE);
		FirstPageTask ft = new FirstPageTask(pager, pager);
		ft.execute();
	}
}
