/*
 * Handler that finishes its EditPhotoActivity on message 1 and ignores any other; the activity's
 * constructor creates it, tying it to that thread's looper.
 */
package com.brarara.loverscamera.cropimage;

import android.os.Handler;
import android.os.Message;

class FinishHandler extends Handler {

    final EditPhotoActivity activity;

    FinishHandler(EditPhotoActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.finish();
            default:
                break;
        }
    }
}
