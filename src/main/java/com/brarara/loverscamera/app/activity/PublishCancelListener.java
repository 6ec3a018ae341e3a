/*
 * Dialog callback for PublishPhotosActivity that acts only on option 0. It finishes the screen
 * when no upload key is stored and otherwise calls uploadPhoto again; other options do nothing.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.loverscamera.util.DialogCallback;

class PublishCancelListener implements DialogCallback {

    final PublishPhotosActivity activity;

    PublishCancelListener(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int option) {
        if (option == 0) {
            if (activity.uploadedUrl == null) {
                activity.finish();
            } else {
                activity.uploadPhoto();
            }
        }
    }
}
