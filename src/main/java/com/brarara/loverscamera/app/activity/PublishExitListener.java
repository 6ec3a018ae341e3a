/*
 * Same decision as the cancel dialog. For option 0 it finishes when uploadedUrl is null and
 * otherwise calls uploadPhoto with the stored key; any other option is ignored.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.loverscamera.util.DialogCallback;

class PublishExitListener implements DialogCallback {

    final PublishPhotosActivity activity;

    PublishExitListener(PublishPhotosActivity activity) {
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
