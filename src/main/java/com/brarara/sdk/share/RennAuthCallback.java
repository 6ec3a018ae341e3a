/*
 * Its a() reports sendResult(0, "authorization succeeded", 4); in ShareMessageHandler, type 4 with
 * what 0 sets shareMode to 4.
 */
package com.brarara.sdk.share;

import com.renn.rennsdk.d_2;

class RennAuthCallback implements d_2 {

    final ShareDispatcher owner;

    RennAuthCallback(ShareDispatcher shareDispatcher){
        this.owner = shareDispatcher;
    }

    @Override
    public void a() {
        owner.sendResult(0, "授权成功！", 4);
    }

    @Override
    public void b() {

    }
}
