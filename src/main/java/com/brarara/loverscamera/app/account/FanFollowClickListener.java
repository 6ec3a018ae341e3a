/*
 * Row click listener that opens the attention action dialog for its FansEntry with the activity's
 * shared actionListener; it behaves identically to FanConcernClickListener.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FanFollowClickListener implements android.view.View.OnClickListener {
    final FansEntry entry;
    final PersonalAttentionsAdapter adapter;

    FanFollowClickListener(PersonalAttentionsAdapter adapter, FansEntry entry) {
        super();
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showAttentionActionDialog(entry, adapter.activity.actionListener);
    }
}
