/*
 * On the String a(), posts type 1 with what 1 to the Handler given at construction, which
 * ShareMessageHandler would treat as publish success. The exception a() posts nothing, so a
 * failure produces no toast.
 */
package com.brarara.sdk.share;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class WeiboRequestCallback implements com.sina.weibo.sdk.net.i {

    final ShareDispatcher owner;
    final Handler handler;

    WeiboRequestCallback(ShareDispatcher shareDispatcher,Handler handler){
        this.owner = shareDispatcher;
        this.handler = handler;
    }

    @Override
    public void a(String response) {
        Bundle data = new Bundle();
        Message msg = handler.obtainMessage();
        data.putInt("type", 1);
        msg.setData(data);
        msg.what = 1;
        handler.sendMessage(msg);
    }

    @Override
    public void a(com.sina.weibo.sdk.c.c e) {

    }
}
