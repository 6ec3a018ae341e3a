/*
 * Only binds the adapter's list view; the row lookup is RowIconCallback's.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of ResourcesAdapter that still shows it.
 */
class ResourcesIconCallback extends RowIconCallback {

	ResourcesIconCallback(ResourcesAdapter adapter) {
		super(adapter.listView);
	}
}
