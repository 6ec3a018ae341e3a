/*
 * Turns the splash activity's delayed messages into navigation: what 1000 calls goHome and 1001
 * calls goGuide. Other values fall through to the superclass only. Built as a field of
 * SplashActivity, it runs on that activity's main looper.
 */
package com.brarara.loverscamera.app.home;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final SplashActivity activity;

    SplashHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                activity.goHome();
                break;
            case 1001:
                activity.goGuide();
                break;
        }
        super.handleMessage(msg);
    }
}
