/*
 * The list screen implements this, so page sources can append items and switch between the loading
 * footer and the end footer.
 */
package com.lanvetro.market.list;

import android.view.View;

import java.util.ArrayList;

/**
 * The list side of paging: takes the loaded items and shows the loading or the retry footer.
 */
public interface PagedListView<T> {
	void addItems(ArrayList<T> items);

	void setLoadingVisible(boolean visible);

	void setEndVisible(boolean visible);

	View getEndFooter();
}
