package com.brarara.loverscamera.app.home;

import android.support.v4.view.ViewPager;

import com.brarara.loverscamera.R;

class CommunityPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeCommunityActivity activity;

    CommunityPageChangeListener(HomeCommunityActivity activity) {
        this.activity = activity;
    }

    /**
     * Index 0 selects the excellent tab and index 1 the class tab. Any other index leaves the tab
     * selection unchanged.
     */
    @Override
    public void onPageSelected(int index) {
        switch (index) {
            case 0:
                // 精选
                activity.selectTab(R.id.tab_excellent);
                break;
            case 1:
                // 分类
                activity.selectTab(R.id.tab_class);
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
