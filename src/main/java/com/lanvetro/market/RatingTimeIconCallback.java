/*
 * Binds the adapter's list view and adds nothing to RowIconCallback's lookup.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of RatingTimeAdapter that still shows it.
 */
class RatingTimeIconCallback extends RowIconCallback {

	RatingTimeIconCallback(RatingTimeAdapter adapter) {
		super(adapter.listView);
	}
}
