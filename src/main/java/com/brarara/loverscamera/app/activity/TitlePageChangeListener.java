/*
 * Keeps the title tabs in step with the pager. Page 0 calls onTabSelected with the hot tab id and
 * page 1 with the new tab id. Other pages and both scroll callbacks do nothing.
 */
package com.brarara.loverscamera.app.activity;

import android.support.v4.view.ViewPager;

import com.brarara.loverscamera.R;

class TitlePageChangeListener implements ViewPager.OnPageChangeListener {
    final ActivityTitleActivity owner;

    TitlePageChangeListener(ActivityTitleActivity owner) {
        this.owner = owner;
    }

    public void onPageSelected(int position) {
        switch(position) {
            case 0:
                this.owner.onTabSelected(R.id.hot);
                break;
            case 1:
                this.owner.onTabSelected(R.id.new_id);
        }

    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
