/*
 * Only binds the adapter's list view; the row lookup is RowIconCallback's.
 */
package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of TypeListAdapter that still shows it.
 */
class TypeIconCallback extends RowIconCallback {

	TypeIconCallback(TypeListAdapter adapter) {
		super(adapter.listView);
	}
}
