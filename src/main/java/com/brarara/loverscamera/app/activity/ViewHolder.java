/*
 * Holds the four child views of one activity row, so getView refills recycled rows without calling
 * findViewById again.
 */
package com.brarara.loverscamera.app.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

    final ActivityListAdapter adapter;

    ViewHolder(ActivityListAdapter adapter) {
        this.adapter = adapter;
    }

    TextView title;
    TextView activityCount;
    ImageView image;
    TextView praiseCount;
}
