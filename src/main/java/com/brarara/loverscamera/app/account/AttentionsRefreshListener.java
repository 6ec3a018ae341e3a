/*
 * Handles a pull-down refresh on the attentions list: it stamps the header with the current date
 * and time as the last-updated label, then asks the activity to reload its attentions.
 */
package com.brarara.loverscamera.app.account;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

class AttentionsRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final PersonalAttentionsActivity activity;

    AttentionsRefreshListener(PersonalAttentionsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // FORMAT_ABBREV_ALL shortens month and weekday names so that date and time fit the header
        // label.
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // The refreshing state is not cleared here; something must later call onRefreshComplete on
        // the list.
        activity.loadAttentions();
    }
}
