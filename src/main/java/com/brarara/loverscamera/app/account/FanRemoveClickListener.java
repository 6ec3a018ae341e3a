/*
 * Row click listener that calls cancelAttention for its FansEntry directly, without the action
 * dialog that the other row listeners open first.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FanRemoveClickListener implements android.view.View.OnClickListener {
    final FansEntry entry;
    final PersonalAttentionsAdapter adapter;

    FanRemoveClickListener(PersonalAttentionsAdapter adapter, FansEntry entry) {
        super();
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.cancelAttention(entry);
    }
}
