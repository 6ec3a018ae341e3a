/*
 * Click handler that first records on the activity that the guide has been shown, then moves on to
 * the home screen.
 */
package com.brarara.loverscamera.app.home;

import android.view.View;

class GuideNextListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideNextListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.markGuideShown();
        activity.gotoHome();
    }
}
