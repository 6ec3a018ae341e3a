/*
 * Only supplies the adapter's list view, which RowIconCallback searches by the icon URL.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of ResourceTypeListAdapter that still shows it.
 */
class ResourceTypeIconLoadCallback extends RowIconCallback {

	ResourceTypeIconLoadCallback(ResourceTypeListAdapter adapter) {
		super(adapter.listView);
	}
}
