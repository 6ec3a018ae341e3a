/*
 * Runs on the UI thread after BitmapLoadTask and puts photoBitmap into photoView; a null decode
 * leaves the view unchanged.
 */
package com.brarara.loverscamera.app.activity;

class BitmapShowTask implements Runnable {

    final BitmapLoadTask task;

    BitmapShowTask(BitmapLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.activity.photoBitmap != null)
            task.activity.photoView.setImageBitmap(task.activity.photoBitmap);
    }
}
