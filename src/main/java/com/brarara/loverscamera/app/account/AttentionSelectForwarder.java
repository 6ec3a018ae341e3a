/*
 * Adapts FansSelectCallback to the attentions screen by handing each selected entry straight to
 * PersonalAttentionsActivity.onAttentionClick, with no filtering.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;
import com.brarara.loverscamera.entry.FansEntry;

class AttentionSelectForwarder implements FansSelectCallback {
    final PersonalAttentionsActivity activity;

    AttentionSelectForwarder(PersonalAttentionsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFanSelected(FansEntry entry) {
        activity.onAttentionClick(entry);
    }
}
