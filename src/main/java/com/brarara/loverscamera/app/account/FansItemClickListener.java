/*
 * Item-click listener registered for the fans list; its body is empty, so tapping a row triggers
 * nothing here.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;
import android.widget.AdapterView;

class FansItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final PersonalFansActivity activity;

    FansItemClickListener(PersonalFansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
