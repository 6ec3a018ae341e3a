/*
 * Implements the three Animation callbacks with empty bodies, so attaching it changes nothing
 * about the animation; the activity it is given is stored but not read in this class.
 */
package com.brarara.loverscamera.app.home;

import android.view.animation.Animation;

/**
 * Listens to a spinning view; the turn repeats on its own.
 */
class RotationAnimationListener implements Animation.AnimationListener {
	final HomeMainPageActivity activity;

	RotationAnimationListener(HomeMainPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}
}
