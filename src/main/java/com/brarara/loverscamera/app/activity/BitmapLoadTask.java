/*
 * Decodes PublishPhotosActivity's imageUri into photoBitmap on whatever thread runs it, then posts
 * BitmapShowTask to the UI thread to show the result.
 */
package com.brarara.loverscamera.app.activity;

class BitmapLoadTask implements Runnable {
    final PublishPhotosActivity activity;

    BitmapLoadTask(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.photoBitmap = activity.decodeImage(activity.imageUri);
        activity.context.runOnUiThread(new BitmapShowTask(BitmapLoadTask.this));
    }
}
