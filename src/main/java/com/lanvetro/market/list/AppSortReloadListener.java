/*
 * Click handler for the reload button shown after a failed first page. It swaps the reload view
 * for the mk_load view and restarts the first-page request, with the RatingSource acting as both
 * data holder and callback.
 */
package com.lanvetro.market.list;

import android.os.AsyncTask;
import android.view.View;

import com.lanvetro.market.ViewIds;
import com.lanvetro.market.image.SoftwareItem;

class AppSortReloadListener implements android.view.View.OnClickListener {
	final RatingSource listData;
	final View reload;

	AppSortReloadListener(RatingSource listData, View reload) {
		this.listData = listData;
		this.reload = reload;
	}

	@Override
	public void onClick(View view) {
		listData.activity.findViewById(ViewIds.mk_load).setVisibility(
				View.VISIBLE);
		reload.setVisibility(View.GONE);
		AsyncTask<Void, Void, PageResult<SoftwareItem>> task = new AppSortRefreshTask(
				listData, listData);
		task.execute();
	}
}
