/*
 * Runs ImageBeautyActivity UI actions on the handler's thread, keyed by message code: 1 finishes
 * the activity, 3 shows the progress dialog, 4 dismisses it. Any other code is ignored.
 */
package com.brarara.sdk.imagebeauty;

import android.os.Handler;
import android.os.Message;

class BeautyHandler extends Handler {
    final ImageBeautyActivity activity;

    BeautyHandler(ImageBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.finish();
                break;
            case 3:
                // The dialog is null-checked because messages can arrive at any point in the
                // activity's life.
                if (activity.progressDialog != null) {
                    activity.progressDialog.show();
                }
                break;
            case 4:
                if (activity.progressDialog != null) {
                    activity.progressDialog.dismiss();
                }
                break;
        }
    }
}
