/*
 * Generic adapter that backs a ListView from an ImageLoadOptions source and pulls further pages as
 * the user scrolls. The constructor inflates a loading footer and an end footer, shows the loading
 * footer and asks the source to load. The source pushes results back through addItems, which
 * appends them and hides the loading footer. onScroll asks the source for more only when the last
 * row is on screen, no request is running, and fewer items are held than the source's reported
 * total.
 */
package com.lanvetro.market.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Base class for list adapters.
 * 
 */
public abstract class BaseListAdapter<T> extends BaseAdapter implements
		AbsListView.OnScrollListener, PagedListView<T> {
	private ArrayList<T> items = new ArrayList<T>();

	private ImageLoadOptions<T> source;

	private ListView listView;

	private View loadingFooter;

	private View endFooter;

	private Context context;

	public BaseListAdapter(ListView listView, Context context,
			int loadingFooterLayoutId, int endFooterLayout,
			ImageLoadOptions<T> source) {
		this.context = context;
		this.source = source;
		this.listView = listView;
		this.loadingFooter = LayoutInflater.from(context).inflate(
				loadingFooterLayoutId, null);
		this.endFooter = LayoutInflater.from(context).inflate(endFooterLayout,
				null);
		// This must come before source.load, because a source with cached items calls addItems at
		// once, and that call removes this footer again.
		setLoadingVisible(true);
		source.load(this);
	}

	@Override
	public View getEndFooter() {
		return endFooter;
	}

	public final Context getContext() {
		return context;
	}

	@Override
	public void setEndVisible(boolean end) {
		if (end) {
			listView.addFooterView(endFooter);
		} else {
			listView.removeFooterView(endFooter);
		}
	}

	@Override
	public void addItems(ArrayList<T> itemsList) {
		{
			ArrayList<T> thisItems = items;
			for (T item : itemsList) {
				thisItems.add(item);
			}
		}
		setLoadingVisible(false);
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public void onScroll(AbsListView v, int firstVisible, int visibleNum,
			int totalNum) {
		if (totalNum > 0) {
			// For example, with 10 items plus the loading footer, totalNum is 11, and rows 4 to 10
			// on screen give 4 + 7 >= 11. If reportedTotal is 25 and nothing is loading, 10 < 25
			// starts a next-page request.
			if (firstVisible + visibleNum >= totalNum) {
				int reportedTotal = source.getReportedTotal();
				int first = listView.getFirstVisiblePosition();
				int visible = 0;
				visible = listView.getChildCount();
				int allItem = getCount();
				if (first + visible >= allItem && !source.isLoading()
						&& allItem < reportedTotal) {
					setLoadingVisible(true);
					source.loadMore(this);
				}
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void setLoadingVisible(boolean loadingFooterVisible) {
		if (loadingFooterVisible) {
			// Passing false as the last argument makes the footer unselectable.
			listView.addFooterView(loadingFooter, null, false);
		} else {
			listView.removeFooterView(loadingFooter);
		}
	}
}
