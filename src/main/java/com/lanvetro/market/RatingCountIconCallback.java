/*
 * Only supplies the adapter's list view; the tag lookup comes from RowIconCallback.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of RatingCountAdapter that still shows it.
 */
class RatingCountIconCallback extends RowIconCallback {

	RatingCountIconCallback(RatingCountAdapter adapter) {
		super(adapter.listView);
	}
}
