/*
 * Only supplies the adapter's list view; the tag lookup comes from RowIconCallback.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of NewsRecommendAdapter that still shows it.
 */
class NewsRecommendIconCallback extends RowIconCallback {

	NewsRecommendIconCallback(NewsRecommendAdapter adapter) {
		super(adapter.listView);
	}
}
