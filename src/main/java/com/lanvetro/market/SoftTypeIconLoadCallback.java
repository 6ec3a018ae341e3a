/*
 * Binds the adapter's list view and adds nothing to RowIconCallback's lookup.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of SoftTypeListAdapter that still shows it.
 */
class SoftTypeIconLoadCallback extends RowIconCallback {

	SoftTypeIconLoadCallback(SoftTypeListAdapter adapter) {
		super(adapter.listView);
	}
}
