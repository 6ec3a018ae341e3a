/*
 * Pager adapter over a fixed list of prebuilt guide views. Each page object is the view itself,
 * added to the pager container when a page is created and removed by position when it is
 * destroyed.
 */
package com.brarara.loverscamera.app.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

class GuidePagerAdapter extends PagerAdapter {
    final GuideActivity activity;
    private List<View> views;

    public GuidePagerAdapter(GuideActivity activity,
                             List<View> views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of failing.
        return (views == null ? 0 : views.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any exception from addView is swallowed, and the same view is still returned below as
        // the page object.
        try {
            ((ViewPager) container).addView(views.get(position), 0);
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
        }
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Plain identity works because instantiateItem returns the view itself as the page object.
        return (view == object);
    }

}
