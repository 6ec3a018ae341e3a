/*
 * Runnable that, when run, calls the static ShareDispatcher.tencentAuth.a with the stored activity
 * and bundle, plus a QqShareListener that reports back to the same dispatcher.
 */
package com.brarara.sdk.share;

import android.app.Activity;
import android.os.Bundle;

class QqShareRunner implements Runnable{

    final ShareDispatcher owner;
    final Activity activity;
    final Bundle bundle;

    QqShareRunner(ShareDispatcher shareDispatcher,Activity activity, Bundle bundle){
        this.owner = shareDispatcher;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        ShareDispatcher.tencentAuth.a(activity, bundle, new QqShareListener(this));
    }
}
