/*
 * Reports every Weibo auth outcome with type 1: cancel as -2, a token that passes its a() check as
 * 0 after saving it, and otherwise -1 with either fixed text or the exception message.
 */
package com.brarara.sdk.share;

import android.os.Bundle;
import android.util.Log;

import com.brarara.loverscamera.social.weibo.auth.WeiboTokenStore;

class WeiboAuthListener implements com.sina.weibo.sdk.a.c {

    final ShareDispatcher owner;

    WeiboAuthListener(ShareDispatcher shareDispatcher){
        this.owner = shareDispatcher;
    }

    @Override
    public void a() {
        owner.sendResult(-2, "授权取消！", 1);
    }

    @Override
    public void a(Bundle values) {
        Log.e("tag", "tag++token  expries_in+"+values.getString("expires_in"));
        // Kept in the static field shared through ShareDispatcher, even when the check below
        // fails.
        ShareDispatcher.weiboToken = com.sina.weibo.sdk.a.b.a(values);
        if (ShareDispatcher.weiboToken.a()) {
            WeiboTokenStore.saveToken(owner.activity, ShareDispatcher.weiboToken);
            owner.sendResult(0, "授权成功！", 1);
        } else {
            owner.sendResult(-1, "授权失败！", 1);
        }
    }

    @Override
    public void a(com.sina.weibo.sdk.c.c e) {
        owner.sendResult(-1, "授权失败-" + e.getMessage(), 1);
    }
}
