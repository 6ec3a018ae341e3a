/*
 * Completes the logged-in user's server picture fetch started by PersonalCenterHandler. On success
 * it rereads that user's attentions by userkey and posts message 2 to redraw the list and count. A
 * null or failed result leaves the screen unchanged.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class CurrentUserAttentionsCallback implements BaseResultCallback {
    final PersonalCenterHandler handler;

    CurrentUserAttentionsCallback(PersonalCenterHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onResult(BaseResult result) {
        if ((result != null) && result.isSuccess()) {
            handler.activity.attentions = handler.activity.attentionDataManager
                    .findByUser(handler.activity.currentUser.userkey);
            handler.activity.handler.sendEmptyMessage(2);
        }
    }
}
