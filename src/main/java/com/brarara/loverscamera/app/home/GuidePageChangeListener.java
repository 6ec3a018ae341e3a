/*
 * Drives the guide screen from its view pager. Page selection is forwarded to the activity. While
 * scrolling, the skip button and the activity's animation are on only when the last guide image is
 * the current page.
 */
package com.brarara.loverscamera.app.home;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int index) {
        activity.selectPage(index);
    }

    @Override
    public void onPageScrolled(int index, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled runs on every scroll frame with the leftmost visible page. With 4 images,
        // index 3 shows the button and starts the animation, and indexes 0 to 2 hide it and stop
        // it.
        if (index == activity.guideImages.length - 1) {
            activity.skipButton.setVisibility(View.VISIBLE);
            activity.startAnimation();
        } else {
            activity.skipButton.setVisibility(View.GONE);
            activity.stopAnimation();
        }
    }

    @Override
    public void onPageScrollStateChanged(int index) {

    }
}
