/*
 * Opens a home page on an avatar click by reading the row position stored in the clicked view's
 * tag and passing it to the adapter's activity.
 */
package com.brarara.loverscamera.app.attention;

import android.view.View;

class AttentionAvatarClickListener implements View.OnClickListener {

    final AttentionListAdapter adapter;

    AttentionAvatarClickListener(AttentionListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the row position set by the adapter; a missing or non-Integer tag throws here
        // and is only printed.
        try {
            int index = (Integer)v.getTag();
            adapter.activity.openHomePage(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
