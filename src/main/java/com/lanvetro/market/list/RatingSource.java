/*
 * Holds the software list for one sortType and drives its paging for an adapter. load starts
 * AppSortRefreshTask when nothing is cached, or else replays the cached items. loadMore starts
 * AppSortMoreTask while fewer items are held than totalSize. Both tasks report back to
 * onPageResult, which appends new items, switches the mk_load, mk_list and mk_reload views, and
 * wires reload or retry buttons on failure. The tasks read and write pageNo, totalSize, sortType
 * and activity directly.
 */
package com.lanvetro.market.list;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.lanvetro.market.ViewIds;
import com.lanvetro.market.image.SoftwareItem;

import java.util.ArrayList;

/**
 * Refer to {@link TypeInfoListData}.
 * 
 */
public class RatingSource implements ImageLoadOptions<SoftwareItem>,
		PageCallback<PageResult<SoftwareItem>> {
	int sortType;

	int pageNo;

	int totalSize;

	ArrayList<SoftwareItem> items = new ArrayList<SoftwareItem>();

	private boolean loading;

	PagedListView<SoftwareItem> listener;

	Activity activity;

	/**
	 * Taken from the first result whose total is nonzero and then kept. The adapter compares its
	 * item count against this value before asking for more.
	 */
	private int reportedTotal;

	public RatingSource(Activity activity, int sortType) {
		this.activity = activity;
		this.sortType = sortType;
	}

	@Override
	public int getReportedTotal() {
		return reportedTotal;
	}

	// status: 1 next page loaded, 2 first page loaded, 0 first page failed, -1 next page failed
	@Override
	public void onPageResult(int status, PageResult<SoftwareItem> result) {
		if (status == 1) {
			loading = false;
			if (reportedTotal == 0) {
				reportedTotal = result.total;
			}
			this.items.addAll(result.items);
			listener.addItems(result.items);
		} else if (status == 2) {
			// Unlike the comment source, an empty first page still hides mk_load and shows
			// mk_list.
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			activity.findViewById(ViewIds.mk_list).setVisibility(View.VISIBLE);
			loading = false;
			if (reportedTotal == 0) {
				reportedTotal = result.total;
			}
			this.items.addAll(result.items);
			listener.addItems(result.items);
		} else if (status == 0) {
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			View reload = activity.findViewById(ViewIds.mk_reload);
			reload.setVisibility(View.VISIBLE);
			Button reloadBtn = (Button) reload
					.findViewById(ViewIds.mk_btn_reload);
			reloadBtn.setOnClickListener(new AppSortReloadListener(this,
					reload));
		} else if (status == -1) {
			listener.setLoadingVisible(false);
			listener.setEndVisible(true);
			Button reloadBtn = (Button) listener.getEndFooter().findViewById(
					ViewIds.mk_btn_reload);
			reloadBtn.setOnClickListener(new AppSortRetryListener(this));
		}
	}

	@Override
	public void load(PagedListView<SoftwareItem> listener1) {
		if (items.isEmpty()) {
			this.listener = listener1;
			AsyncTask<Void, Void, PageResult<SoftwareItem>> task = new AppSortRefreshTask(
					this, this);
			task.execute();
		} else {
			// A new adapter over the same source is filled from the cached list without any
			// request.
			listener1.addItems(items);
		}
	}

	@Override
	public void loadMore(PagedListView<SoftwareItem> listener1) {
		// For example, with 20 of 25 items held, a next page is requested. At 25 or more the call
		// does nothing and loading stays false.
		if (items.size() < totalSize) {
			loading = true;
			this.listener = listener1;
			AsyncTask<Integer, Void, PageResult<SoftwareItem>> task = new AppSortMoreTask(
					this, this);
			task.execute(items.size());
		}
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

	/**
	 * @return the items
	 */
	public ArrayList<SoftwareItem> getItems() {
		// Returns the internal list itself, so a caller's changes alter this source's cache.
		return items;
	}
}
