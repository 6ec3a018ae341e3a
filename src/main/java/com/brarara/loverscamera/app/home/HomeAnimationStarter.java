/*
 * Runnable that starts a stored animation on a stored view. startRotation can post it through
 * View.postDelayed so the rotation begins after a chosen delay.
 */
package com.brarara.loverscamera.app.home;

import android.view.View;
import android.view.animation.Animation;

class HomeAnimationStarter implements Runnable {
    final HomeMainPageActivity activity;
    final View view;
    final Animation animation;

    HomeAnimationStarter(HomeMainPageActivity activity, View view, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void run() {
        view.startAnimation(animation);
    }
}
