/*
 * Only supplies the adapter's list view; the tag lookup comes from RowIconCallback.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of SoftListAdapter that still shows it.
 */
class SoftIconLoadCallback extends RowIconCallback {

	SoftIconLoadCallback(SoftListAdapter adapter) {
		super(adapter.listView);
	}
}
