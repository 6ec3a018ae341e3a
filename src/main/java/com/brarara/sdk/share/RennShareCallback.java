/*
 * Posts type 1 messages straight to the dispatcher's resultHandler instead of calling sendResult,
 * and sets no result string. The what value depends on which a() is called.
 */
package com.brarara.sdk.share;

import android.os.Bundle;
import android.os.Message;

class RennShareCallback implements com.renn.rennsdk.i {

    final ShareDispatcher owner;

    RennShareCallback(ShareDispatcher shareDispatcher){
        this.owner = shareDispatcher;
    }

    @Override
    public void a(String code, String desc) {
        Bundle data = new Bundle();
        Message msg = owner.resultHandler.obtainMessage();
        data.putInt("type", 1);
        msg.setData(data);
        // Under ShareMessageHandler, type 1 with what 2 shows the publish-failed toast.
        msg.what = 2;
        owner.resultHandler.sendMessage(msg);
    }

    @Override
    public void a(com.renn.rennsdk.m response) {
        Bundle data = new Bundle();
        Message msg = owner.resultHandler.obtainMessage();
        data.putInt("type", 1);
        msg.setData(data);
        // What 1 there shows the publish-success toast and calls onPublished.
        msg.what = 1;
        owner.resultHandler.sendMessage(msg);
    }
}
