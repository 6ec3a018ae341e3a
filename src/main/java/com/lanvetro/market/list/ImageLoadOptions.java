/*
 * The source side of a paged list: first-page and next-page loads, a busy flag and the total the
 * server reported.
 */
package com.lanvetro.market.list;

/**
 * The data source of a paged list: loads the first page, the next one, and tells the total.
 */
public interface ImageLoadOptions<T> {
	void load(PagedListView<T> listView);

	void loadMore(PagedListView<T> listView);

	boolean isLoading();

	int getReportedTotal();
}
