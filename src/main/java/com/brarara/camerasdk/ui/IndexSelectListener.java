/*
 * Callback that receives the index of the item that has just become selected, as
 * CenterLayoutRunnable reports it.
 */
package com.brarara.camerasdk.ui;

public interface IndexSelectListener {
	public void onSelected(int index);
}
