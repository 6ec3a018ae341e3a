/*
 * Bridges FansActionListener to PersonalFansActivity by handing each selected entry unchanged to
 * onFanClick.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.entry.FansEntry;

class FansActionForwarder implements FansActionListener {
    final PersonalFansActivity activity;

    FansActionForwarder(PersonalFansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFanSelected(FansEntry entry) {
        activity.onFanClick(entry);
    }
}
