/*
 * Reports the publish outcome on the thread that runs it and always hides the progress dialog
 * first. Success shows the success toast and finishes the activity; failure shows the error toast
 * and leaves the activity open.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.loverscamera.R;
import com.brarara.library.util.ToastHelper;

class PublishResultTask implements Runnable {

    final PublishPhotosActivity activity;

    final boolean success;

    PublishResultTask(PublishPhotosActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        activity.showProgressDoingDialog(false);
        if (success) {
            // Only the success toast passes 5000 to ToastHelper.
            ToastHelper.getInstance().show(R.string.activity_publish_success, 5000, activity.context);
            activity.finish();
        } else {
            ToastHelper.getInstance().show(R.string.activity_publish_error, activity.context);
        }
    }
}
