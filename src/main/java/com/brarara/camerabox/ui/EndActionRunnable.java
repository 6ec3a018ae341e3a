/*
 * Does no drawing itself; it posts the layout's mDisappear on the layout's own queue after
 * DISAPPEAR_TIMEOUT.
 */
package com.brarara.camerabox.ui;

/**
 * Once the focus result has been shown, hides the ring after a short delay.
 */
class EndActionRunnable implements Runnable {
	private final FocusIndicatorRotateLayout layout;

	EndActionRunnable(FocusIndicatorRotateLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.postDelayed(layout.mDisappear, FocusIndicatorRotateLayout.DISAPPEAR_TIMEOUT);
	}
}
