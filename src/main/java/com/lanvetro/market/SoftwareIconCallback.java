/*
 * Only supplies the adapter's list view; RowIconCallback does the tag lookup.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of SoftwareListAdapter that still shows it.
 */
class SoftwareIconCallback extends RowIconCallback {

	SoftwareIconCallback(SoftwareListAdapter adapter) {
		super(adapter.listView);
	}
}
