/*
 * Callback that receives a new pair of top and bottom positions.
 */
package com.brarara.camerasdk.ui;

public interface PositionListener {
	public void onPositionChanged(int top,int bottom);
}
