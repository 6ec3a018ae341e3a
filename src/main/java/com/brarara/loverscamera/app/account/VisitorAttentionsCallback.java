/*
 * Completes the server picture fetch for another user's page. On success it rereads the visitor's
 * attentions by userkey and posts message 2 to redraw the list and count. A null or failed result
 * leaves the screen as it was.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class VisitorAttentionsCallback implements BaseResultCallback {
    final PersonalCenterHandler handler;

    VisitorAttentionsCallback(PersonalCenterHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public void onResult(BaseResult result) {
        if ((result != null) && result.isSuccess()) {
            handler.activity.attentions = handler.activity.attentionDataManager
                    .findByUser(handler.activity.visitor.userkey);
            handler.activity.handler.sendEmptyMessage(2);
        }
    }
}
