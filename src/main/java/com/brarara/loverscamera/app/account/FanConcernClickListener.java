/*
 * Row click listener that opens the activity's attention action dialog for its FansEntry. The
 * activity's shared actionListener receives the entry when the dialog's action is chosen.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FanConcernClickListener implements android.view.View.OnClickListener {
    final FansEntry entry;
    final PersonalAttentionsAdapter adapter;

    FanConcernClickListener(PersonalAttentionsAdapter adapter, FansEntry entry) {
        super();
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.showAttentionActionDialog(entry, adapter.activity.actionListener);
    }
}
