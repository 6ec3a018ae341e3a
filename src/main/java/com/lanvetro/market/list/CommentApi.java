/*
 * Holds the comments of one software item, identified by softId, and drives their paging. load
 * starts CommentRefreshTask when nothing is cached, and otherwise replays the cached items into
 * the given PagedListView. loadMore starts CommentMoreTask while fewer items are held than
 * totalSize. Both tasks report back to onPageResult, which updates items and the screen for each
 * status and wires up reload or retry buttons on failure. The tasks read and write pageNo,
 * totalSize, softId and activity directly.
 */
package com.lanvetro.market.list;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.lanvetro.market.ViewIds;
import com.lanvetro.market.image.CommentItem;

import java.util.ArrayList;

/**
 * ListData implementation for comments of a software.
 */
public class CommentApi implements ImageLoadOptions<CommentItem>,
		PageCallback<PageResult<CommentItem>> {
	int softId;

	int pageNo;

	int totalSize;

	ArrayList<CommentItem> items = new ArrayList<CommentItem>();

	private boolean loading;

	PagedListView<CommentItem> listener;

	Activity activity;

	/**
	 * Taken from the first result whose total is nonzero and then kept. The adapter stops asking
	 * for more once it holds this many items.
	 */
	private int reportedTotal;

	public CommentApi(Activity activity, int softId) {
		this.activity = activity;
		this.softId = softId;
	}

	@Override
	public int getReportedTotal() {
		return reportedTotal;
	}

	// status: 1 next page loaded, 2 first page loaded, 0 first page failed, -1 next page failed
	@Override
	public void onPageResult(int status, PageResult<CommentItem> result) {
		if (status == 1) {
			loading = false;
			if (reportedTotal == 0) {
				reportedTotal = result.total;
			}
			this.items.addAll(result.items);
			listener.addItems(result.items);
		} else if (status == 2) {
			// An empty first page shows the mk_msg view instead of the list and leaves items and
			// the adapter untouched.
			if(result.items.size()==0){
				activity.findViewById(ViewIds.mk_msg).setVisibility(View.VISIBLE);
				activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			}else{
				activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
				activity.findViewById(ViewIds.mk_list).setVisibility(View.VISIBLE);
				loading = false;
				if (reportedTotal == 0) {
					reportedTotal = result.total;
				}
				this.items.addAll(result.items);
				listener.addItems(result.items);
			}
		} else if (status == 0) {
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			View reload = activity.findViewById(ViewIds.mk_reload);
			reload.setVisibility(View.VISIBLE);
			Button reloadBtn = (Button) reload
					.findViewById(ViewIds.mk_btn_reload);
			reloadBtn.setOnClickListener(new CommentReloadListener(this,
					reload));
		} else if (status == -1) {
			listener.setLoadingVisible(false);
			listener.setEndVisible(true);
			Button reloadBtn = (Button) listener.getEndFooter().findViewById(
					ViewIds.mk_btn_reload);
			reloadBtn.setOnClickListener(new CommentRetryListener(this));
		}
	}

	@Override
	public void load(PagedListView<CommentItem> listener1) {
		if (items.isEmpty()) {
			// The listener is stored only on a real request, because onPageResult later pushes the
			// results into it.
			this.listener = listener1;
			AsyncTask<Void, Void, PageResult<CommentItem>> task = new CommentRefreshTask(
					this, this);
			task.execute();
		} else {
			listener1.addItems(items);
		}
	}

	@Override
	public void loadMore(PagedListView<CommentItem> listener1) {
		// For example, with 20 of 25 comments held, a next page is requested. At 25 or more
		// nothing happens and loading stays false.
		if (items.size() < totalSize) {
			loading = true;
			this.listener = listener1;
			AsyncTask<Integer, Void, PageResult<CommentItem>> task = new CommentMoreTask(
					this, this);
			task.execute(items.size());
		}
	}

	@Override
	public boolean isLoading() {
		return loading;
	}

}
