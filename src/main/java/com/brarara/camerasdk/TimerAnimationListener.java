/*
 * Clears the countdown digit's animation when its scale animation ends, which drops the enlarged
 * state that fillAfter would otherwise keep on screen; start and repeat events are ignored.
 */
package com.brarara.camerasdk;

import android.view.animation.Animation;

class TimerAnimationListener implements Animation.AnimationListener {
	final TimerCallback owner;

	TimerAnimationListener(TimerCallback parent) {
		owner = parent;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.activity.thumbnailView.clearAnimation();
	}
}
