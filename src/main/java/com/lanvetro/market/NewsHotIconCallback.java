/*
 * Only binds the adapter's list view; the row lookup is RowIconCallback's.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of NewsHotAdapter that still shows it.
 */
class NewsHotIconCallback extends RowIconCallback {

	NewsHotIconCallback(NewsHotAdapter adapter) {
		super(adapter.listView);
	}
}
