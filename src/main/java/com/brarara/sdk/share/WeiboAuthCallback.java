/*
 * Weibo SDK callback bound only to an Activity. The Bundle a() converts the bundle with
 * com.sina.weibo.sdk.a.b.a and saves it through WeiboTokenStore. The error a() prints the stack
 * trace, and nothing is reported to a dispatcher.
 */
package com.brarara.sdk.share;

import android.app.Activity;
import android.os.Bundle;

import com.brarara.loverscamera.social.weibo.auth.WeiboTokenStore;

final class WeiboAuthCallback implements com.sina.weibo.sdk.a.c {
    final Activity activity;

    WeiboAuthCallback(Activity activity){
        this.activity = activity;
    }

    @Override
    public void a(com.sina.weibo.sdk.c.c e) {
        e.printStackTrace();
    }

    @Override
    public void a(Bundle bundle) {
        com.sina.weibo.sdk.a.b authResult = com.sina.weibo.sdk.a.b.a(bundle);
        WeiboTokenStore.saveToken(activity, authResult);
    }

    @Override
    public void a() {

    }
}
