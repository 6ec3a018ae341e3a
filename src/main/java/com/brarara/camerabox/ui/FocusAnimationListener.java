/*
 * Calls the layout's mEndAction directly, on the thread that delivers the animation's end; start
 * and repeat events are ignored.
 */
package com.brarara.camerabox.ui;

import android.view.animation.Animation;

/**
 * Runs the indicator's end action when its scale animation ends.
 */
class FocusAnimationListener implements Animation.AnimationListener {
	private final FocusIndicatorRotateLayout layout;

	FocusAnimationListener(FocusIndicatorRotateLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		layout.mEndAction.run();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
