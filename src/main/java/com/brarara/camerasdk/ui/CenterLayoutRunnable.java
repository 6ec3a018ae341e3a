/*
 * Re-lays out the screen's container so the centre of the selected item's cell lines up vertically
 * with the centre icon, then tells the listener which index is selected. The first run stores the
 * icon centre and the container's edges in the screen's fields, and later runs reuse them.
 */
package com.brarara.camerasdk.ui;

import android.graphics.Rect;
import android.view.View;

class CenterLayoutRunnable implements Runnable {
	final  NumberTouchScreen screen;

	CenterLayoutRunnable(NumberTouchScreen numberTouchScreen) {
		screen= numberTouchScreen;
	}

	@Override
	public void run() {
		// A centerY of zero means nothing is stored yet, so the icon centre and container edges
		// are read only on that run.
		if(screen.centerY==0)
		{
			Rect cntRect = new Rect(screen.centerIcon.getLeft(), screen.centerIcon.getTop(), screen.centerIcon.getRight(),
					screen.centerIcon.getBottom());
			screen.centerY = (int) cntRect.exactCenterY();
			screen.containerTop= screen.container.getTop();
			screen.containerBottom= screen.container.getBottom();

			screen.left = screen.container.getLeft();
			screen.right= screen.container.getRight();
		}


		View view = (View) screen.itemViews.get(screen.selectedIndex);
		Rect cellRect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		// Example: an icon centre of 400 and a cell centre of 150 give top 250, which moves that
		// cell onto the icon's centre line.
		screen.top = screen.centerY - (int)cellRect.exactCenterY();
		screen.bottom= screen.top+ screen.container.getHeight();

		screen.container.layout(screen.left, screen.top, screen.right, screen.bottom);

		if(screen.listener!=null)
			screen.listener.onSelected(screen.selectedIndex);
	}
}
