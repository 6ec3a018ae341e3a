/*
 * Last step of the publish path that UploadCallback starts. A non-null successful result clears
 * uploadedUrl and caches compressedBitmap, when present and not recycled, under the returned path.
 * setUploading receives the success flag in every case.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class UploadResultCallback implements BaseResultCallback {

    final UploadCallback task;

    UploadResultCallback(UploadCallback task) {
        this.task = task;
    }

    @Override
    public void onResult(BaseResult result) {
        boolean succ = result != null && result.isSuccess();
        if(succ){
            task.activity.uploadedUrl =null;
            // A failure to read the path or to cache the bitmap is only printed and leaves succ
            // unchanged.
            try {
                if(task.activity.compressedBitmap !=null && !task.activity.compressedBitmap.isRecycled()) {
                    String path = result.getData(String.class);
                    task.activity.context.getImageLoader().cacheBitmap(path, task.activity.compressedBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        task.activity.setUploading(succ);
    }
}
