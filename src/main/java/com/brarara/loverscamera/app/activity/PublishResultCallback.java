/*
 * Handles the publish result for PublishPhotosActivity. A non-null successful result clears
 * uploadedUrl and caches compressedBitmap, when present and not recycled, under the path returned
 * as data. setUploading receives the success flag in every case.
 */
package com.brarara.loverscamera.app.activity;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class PublishResultCallback implements BaseResultCallback {

    final PublishPhotosActivity activity;

    PublishResultCallback(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        boolean succ = result != null && result.isSuccess();
        if(succ){
            activity.uploadedUrl =null;
            // A failure to read the path or to cache the bitmap is only printed and does not turn
            // a success into a failure.
            try {
                if(activity.compressedBitmap !=null && !activity.compressedBitmap.isRecycled()) {
                    String path = result.getData(String.class);
                    activity.context.getImageLoader().cacheBitmap(path, activity.compressedBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.setUploading(succ);
    }
}
