/*
 * Pages search results for one keyword into a PagedListView inside ActivitySearch and caches what
 * has arrived. load shows mk_load, hides mk_list and starts SearchFirstPageTask when nothing is
 * cached. loadMore starts SearchLoadMoreTask while fewer items are cached than totalCount. Both
 * tasks call onPageResult on the UI thread. On the first page it also writes a summary line and
 * toggles the empty message through ActivitySearch, so the activity passed in must be an
 * ActivitySearch or the cast throws.
 */
package com.lanvetro.market.list;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lanvetro.market.ActivitySearch;
import com.lanvetro.market.ViewIds;
import com.lanvetro.market.StringResources;
import com.lanvetro.market.image.SoftwareItem;

import java.util.ArrayList;

public class SearchListPager implements ImageLoadOptions<SoftwareItem>,
		PageCallback<PageResult<SoftwareItem>> {

	ArrayList<SoftwareItem> items = new ArrayList<SoftwareItem>();
	int pageNo;
	int totalCount;
	Activity activity;
	PagedListView<SoftwareItem> listener;
	String keyword;

	private boolean loading;

	@Override
	public int getReportedTotal() {
		return total;
	}

	private int total;

	public SearchListPager(Activity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	// action: 1 = more loaded, 2 = first page loaded, 0 = first page failed, -1 = more failed
	@Override
	public void onPageResult(int action, final PageResult<SoftwareItem> resp) {
		if (action == 1) {
			loading = false;

			// Only the first non-zero total is kept; SearchLoadMoreTask never sets resp.total.
			if (total == 0) {
				total = resp.total;
			}
			items.addAll(resp.items);
			listener.addItems(resp.items);
		} else if (action == 2) {
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			activity.findViewById(ViewIds.mk_list).setVisibility(View.VISIBLE);
			((ActivitySearch) activity).showResult(activity.getResources()
					.getString(StringResources.mk_test_guanjianzi)
					+ keyword
					+ ","
					+ activity.getResources().getString(
							StringResources.mk_test_sousuojieguo)
					+ totalCount
					+ activity.getResources().getString(StringResources.mk_test_tiao));

			// Zero hits shows the activity's message view and any other count hides it, so a
			// reload after an empty search clears it again.
			if (totalCount == 0) {
				((ActivitySearch) activity).setMessageVisibility(View.VISIBLE);
			} else {
				((ActivitySearch) activity).setMessageVisibility(View.GONE);
			}

			loading = false;
			if (total == 0) {
				total = resp.total;
			}
			items.addAll(resp.items);
			listener.addItems(resp.items);
		} else if (action == 0) {
			// resp is null here, so this branch only changes views and wires the reload button.
			activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
			View reLoadView = activity.findViewById(ViewIds.mk_reload);
			reLoadView.setVisibility(View.VISIBLE);

			final View v = reLoadView;
			Button reBtn = (Button) reLoadView.findViewById(ViewIds.mk_btn_reload);
			reBtn.setOnClickListener(new SearchReloadClickListener(this, v));
		} else if (action == -1) {
			listener.setLoadingVisible(false);
			listener.setEndVisible(true);

			Button reTry = ((Button) listener.getEndFooter()
					.findViewById(ViewIds.mk_btn_reload));
			reTry.setOnClickListener(new SearchRetryClickListener(this));
		}
	}

	@Override
	public void load(PagedListView<SoftwareItem> listener) {
		// An empty cache means a fresh query, so the list stays hidden behind mk_load until action
		// 2 swaps them back.
		if (items.isEmpty()) {
			activity.findViewById(ViewIds.mk_load).setVisibility(View.VISIBLE);
			activity.findViewById(ViewIds.mk_list).setVisibility(View.GONE);
			
			this.listener = listener;
			SearchFirstPageTask ft = new SearchFirstPageTask(this, this);
			ft.execute();
		} else {
			// A non-empty cache is replayed into the given view without a request; this.listener
			// keeps the view stored earlier.
			listener.addItems(items);
		}
	}

	@Override
	public void loadMore(PagedListView<SoftwareItem> listener) {
		// Example: 10 cached of totalCount 23 starts page 2; at 30 cached nothing is requested.
		if (items.size() < totalCount) {
			loading = true;
			this.listener = listener;

			SearchLoadMoreTask mt = new SearchLoadMoreTask(this, this);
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
