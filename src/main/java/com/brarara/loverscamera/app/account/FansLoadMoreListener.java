/*
 * Last-item-visible listener for the fans list; its callback is empty, so scrolling to the end
 * requests no further entries.
 */
package com.brarara.loverscamera.app.account;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FansLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final PersonalFansActivity activity;

    FansLoadMoreListener(PersonalFansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
    }
}
