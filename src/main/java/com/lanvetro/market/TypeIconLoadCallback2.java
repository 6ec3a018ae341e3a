package com.lanvetro.market;

/**
 * Puts a loaded icon into the row of TypeListAdapter2 that still shows it.
 */
class TypeIconLoadCallback2 extends RowIconCallback {

	TypeIconLoadCallback2(TypeListAdapter2 adapter) {
		super(adapter.listView);
	}
}
