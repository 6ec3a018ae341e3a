/*
 * Keeps the same cache, paging fields and onPageResult action dispatch as a list pager over one
 * resId. load and loadMore hand this object, as both pager and callback, to SoftwareLoadFirstTask
 * and SoftwareLoadMoreTask. The failure branches attach SoftwareRetryListener and
 * AltRetryClickListener to the reload and retry buttons. The cached items decide whether load
 * requests anything: a non-empty cache is replayed into the view instead.
 */
package com.lanvetro.market.list;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lanvetro.market.ViewIds;
import com.lanvetro.market.image.SoftwareItem;

import java.util.ArrayList;

public class AppListPagerAlt implements ImageLoadOptions<SoftwareItem>,
		PageCallback<PageResult<SoftwareItem>> {

	ArrayList<SoftwareItem> items = new ArrayList<SoftwareItem>();
	int pageNo;
	int totalCount;
	Activity activity;
	PagedListView<SoftwareItem> listener;
	int resId;

	private boolean loading;

	private int total;

	@Override
	public int getReportedTotal() {
		return total;
	}

	public AppListPagerAlt(Activity activity, int resId) {
		this.activity = activity;
		this.resId = resId;
	}

	// action: 1 = more loaded, 2 = first page loaded, 0 = first page failed, -1 = more failed
	@Override
	public void onPageResult(int action, final PageResult<SoftwareItem> resp) {
		if (action == 1) {
			loading = false;
			// Only the first non-zero total is kept; later results cannot change what
			// getReportedTotal returns.
			if (total == 0) {
				total = resp.total;
			}
			items.addAll(resp.items);
			listener.addItems(resp.items);
		} else if (action == 2) {
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			activity.findViewById(ViewIds.mk_list).setVisibility(View.VISIBLE);

			loading = false;
			if (total == 0) {
				total = resp.total;
			}
			items.addAll(resp.items);
			listener.addItems(resp.items);
		} else if (action == 0) {
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			View reLoadView = activity.findViewById(ViewIds.mk_reload);
			reLoadView.setVisibility(View.VISIBLE);

			final View v = reLoadView;
			Button reBtn = (Button) reLoadView.findViewById(ViewIds.mk_btn_reload);
			reBtn.setOnClickListener(new SoftwareRetryListener(this, v));
		} else if (action == -1) {
			listener.setLoadingVisible(false);
			listener.setEndVisible(true);

			Button reTry = ((Button) listener.getEndFooter()
					.findViewById(ViewIds.mk_btn_reload));
			reTry.setOnClickListener(new AltRetryClickListener(this));
		}
	}

	@Override
	public void load(PagedListView<SoftwareItem> listener) {
		if (items.isEmpty()) {
			// The view is stored only when a request starts, because onPageResult later adds items
			// to whichever view is stored here.
			this.listener = listener;

			// Passing itself twice makes the task report to this object's own onPageResult.
			SoftwareLoadFirstTask ft = new SoftwareLoadFirstTask(this, this);
			ft.execute();
		} else {
			listener.addItems(items);
		}
	}

	@Override
	public void loadMore(PagedListView<SoftwareItem> listener) {
		// Example: 10 cached of totalCount 25 starts a request with offset 10; at 30 cached
		// nothing is started.
		if (items.size() < totalCount) {
			loading = true;
			this.listener = listener;

			SoftwareLoadMoreTask mt = new SoftwareLoadMoreTask(this, this);
			mt.execute(items.size());
		}
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

	public ArrayList<SoftwareItem> getItems() {
		return items;
	}

}
