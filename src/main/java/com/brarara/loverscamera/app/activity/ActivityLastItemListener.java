/*
 * Last-item-visible listener that ActivityListFragment registers on its list. Its callback body is
 * empty, and pull-up loading goes through ActivityRefreshListener instead.
 */
package com.brarara.loverscamera.app.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ActivityLastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {

    final ActivityListFragment fragment;

    ActivityLastItemListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
    }
}
