/*
 * Connects the two gestures of the pull-to-refresh list to ActivityListFragment: pulling down
 * calls refresh and pulling up calls loadMore. Before the request, each gesture stamps the loading
 * layout's last-updated label with the current date and time.
 */
package com.brarara.loverscamera.app.activity;

import android.text.format.DateUtils;
import android.util.Log;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ActivityRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final ActivityListFragment fragment;

    ActivityRefreshListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // FORMAT_SHOW_TIME, FORMAT_SHOW_DATE and FORMAT_ABBREV_ALL together give an abbreviated
        // date and time in the device locale.
        String label = DateUtils.formatDateTime(
                fragment.activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        Log.e("HomeActivityFragment", "label=" + label);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        Log.e("HomeActivityFragment", "pullDownFromTop");
        // The label is set before the request starts, so it shows when this pull happened, not
        // when it finished.
        fragment.refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(
                fragment.activity.getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        Log.e("HomeActivityFragment", "label=" + label);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        Log.e("HomeActivityFragment", "pullUpFromBottom");
        // loadMore either reloads one page more locally or asks the repository for more rows from
        // the bottom.
        fragment.loadMore();
    }
}
