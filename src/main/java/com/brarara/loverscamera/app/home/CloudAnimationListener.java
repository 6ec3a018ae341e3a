/*
 * Implements the three Animation callbacks with empty bodies, so attaching it has no effect on the
 * animation; the activity it is given is stored but not read in this class.
 */
package com.brarara.loverscamera.app.home;

import android.view.animation.Animation;

/**
 * Listens to a cloud's drift; each pass repeats on its own.
 */
class CloudAnimationListener implements Animation.AnimationListener {
	final HomeMainPageActivity activity;

	CloudAnimationListener(HomeMainPageActivity activity) {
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
