/*
 * Binds the adapter's list view; all lookup is inherited from RowIconCallback.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of NewsTopsAdapter that still shows it.
 */
class NewsTopsIconCallback extends RowIconCallback {

	NewsTopsIconCallback(NewsTopsAdapter adapter) {
		super(adapter.listView);
	}
}
