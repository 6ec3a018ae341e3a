/*
 * Keeps the community activity's tab bar in step with its view pager by passing each page
 * selection to the activity as a tab view id. Scroll offsets and scroll state changes are received
 * but ignored.
 */
package com.brarara.loverscamera.app.home;

import android.support.v4.view.ViewPager;

import com.brarara.loverscamera.R;

class CommunityPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The activity whose selectTab receives the chosen tab id. It is set once at construction.
     */
    final HomeCommunityActivity activity;

    CommunityPageChangeListener(HomeCommunityActivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0 selects the activity tab and index 1 the attention tab. Any other index leaves the tab
     * selection unchanged.
     */
    @Override
    public void onPageSelected(int index) {
        switch (index) {
            case 0:
                activity.selectTab(R.id.home_page_tab_view);
                break;
            case 1:
                activity.selectTab(R.id.home_page_tab_attention);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
