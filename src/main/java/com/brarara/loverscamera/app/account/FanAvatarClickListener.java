/*
 * Click listener bound to a row view together with its FansEntry; it opens that user's home page
 * by passing entry.userkey to visitHomePage.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;

import com.brarara.loverscamera.entry.FansEntry;

class FanAvatarClickListener implements android.view.View.OnClickListener {
    final FansEntry entry;
    final PersonalAttentionsAdapter adapter;

    FanAvatarClickListener(PersonalAttentionsAdapter adapter, FansEntry entry) {
        super();
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.visitHomePage(entry.userkey);
    }

}
