/*
 * Only binds the adapter's list view; the row lookup is RowIconCallback's.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of RatingAvgAdapter that still shows it.
 */
class RatingAvgIconCallback extends RowIconCallback {

	RatingAvgIconCallback(RatingAvgAdapter adapter) {
		super(adapter.listView);
	}
}
