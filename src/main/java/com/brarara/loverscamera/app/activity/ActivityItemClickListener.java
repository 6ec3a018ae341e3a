/*
 * Forwards a row click in ActivityListFragment's list to openActivity with the raw position, and
 * openActivity subtracts one before indexing its entries.
 */
package com.brarara.loverscamera.app.activity;

import android.view.View;
import android.widget.AdapterView;

class ActivityItemClickListener implements AdapterView.OnItemClickListener {

    final ActivityListFragment fragment;

    ActivityItemClickListener(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.openActivity(position);
    }
}
