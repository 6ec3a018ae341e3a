/*
 * Posted by EndActionRunnable; clears the first child's background, so the layout must have a
 * child, then marks the layout STATE_IDLE.
 */
package com.brarara.camerabox.ui;

/**
 * Hides the focus ring and makes the indicator idle again.
 */
class DisappearRunnable implements Runnable {
	private final FocusIndicatorRotateLayout layout;

	DisappearRunnable(FocusIndicatorRotateLayout layout) {
		this.layout = layout;
	}

	@Override
	public void run() {
		layout.getChildAt(0).setBackgroundDrawable(null);
		layout.mState = FocusIndicatorRotateLayout.STATE_IDLE;
	}
}
