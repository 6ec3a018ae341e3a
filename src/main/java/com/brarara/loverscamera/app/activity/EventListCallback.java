/*
 * Handles the result of the owner activity's request: the owner's requesting flag is reset every
 * time, and a successful result triggers a background reload and, when a pager adapter exists, a
 * refresh of its fragments.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class EventListCallback implements BaseResultCallback {
    final ActivityTitleActivity owner;

    EventListCallback(ActivityTitleActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(BaseResult result) {
        // Cleared first, so a failed request still allows a new one.
        this.owner.requesting = false;
        if(result != null && result.isSuccess()) {
            // Data is reloaded and the pages refreshed only on success.
            this.owner.loadInBackground();
            if(this.owner.pagerAdapter != null) {
                this.owner.pagerAdapter.refreshFragments();
            }
        }

    }
}
