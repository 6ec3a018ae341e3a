/*
 * Handles a pull-down refresh on the fans list. It formats the current time as an abbreviated
 * date-and-time label, logs it and sets it as the header's last-updated text. It then asks the
 * activity to reload its fans.
 */
package com.brarara.loverscamera.app.account;

import android.text.format.DateUtils;
import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FansRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final PersonalFansActivity activity;

    FansRefreshListener(PersonalFansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        // Logged at error level, so the label shows in logcat even when lower levels are filtered
        // out.
        Log.e("PersonalFansActivity", "label=" + label);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        activity.loadFans();
    }
}
