/*
 * Registered as the last-item-visible listener of the attentions pull-to-refresh list, but its
 * callback is empty, so reaching the bottom requests nothing.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AttentionsLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final PersonalAttentionsActivity activity;

    AttentionsLoadMoreListener(PersonalAttentionsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
    }
}
