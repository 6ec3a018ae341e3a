/*
 * Runnable that asks the NumberTouchScreen to focus its selected index, reading that index when it
 * runs rather than when it is posted.
 */
package com.brarara.camerasdk.ui;

/*
 * Sets the selected item focused
 * */
class FocusRunnable implements Runnable {
	final  NumberTouchScreen screen;

	FocusRunnable(NumberTouchScreen numberTouchScreen) {
		screen= numberTouchScreen;
	}

	@Override
	public void run() {
		screen.setFocus(screen.selectedIndex);
	}
}
