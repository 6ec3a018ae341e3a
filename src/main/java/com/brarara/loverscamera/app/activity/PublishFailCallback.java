/*
 * Both overloads do the same thing for PublishPhotosActivity: they clear uploadedUrl, hide the
 * progress dialog and finish the screen. The file key and the error are ignored, so either call
 * ends publishing.
 */
package com.brarara.loverscamera.app.activity;

class PublishFailCallback extends com.a.a.a.b.a.a_2 {

    final PublishPhotosActivity activity;

    PublishFailCallback(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String fileKey) {
        activity.uploadedUrl =null;
        activity.showProgressDoingDialog(false);
        activity.finish();
    }

    @Override
    public void a(String key, com.a.a.a.b.b.e error) {
        activity.uploadedUrl =null;
        activity.showProgressDoingDialog(false);
        activity.finish();
    }

}
