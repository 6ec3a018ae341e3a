/*
 * Receives an image result for AttentionDetailActivity. A failure posts handler message 11. A
 * success stores the uri and output path, sets saveRequested, and then either shows the share
 * preview at once or posts message 10 after 1300 ms, depending on dismissOnDone.
 */
package com.brarara.loverscamera.app.attention;

import android.net.Uri;

import com.brarara.library.util.ImageResultListener;

class ImageUploadCallback implements ImageResultListener {

    final AttentionDetailActivity activity;
    final boolean dismissOnDone;

    ImageUploadCallback(AttentionDetailActivity activity, boolean dismissOnDone) {
        this.activity = activity;
        this.dismissOnDone = dismissOnDone;
    }
    
    @Override
    public void onFailure() {
        activity.handler.sendEmptyMessage(11);
    }

    @Override
    public void onSuccess(Uri uri, String outputPath) {
        activity.saveRequested = true;
        activity.imageUri = uri;
        activity.imageFileName = outputPath;
        if (dismissOnDone) {
            // 生成成功，隐藏加载圈
            activity.progressDialog.dismiss();
            activity.moreMenu.showPreview(uri, outputPath);
        } else {
            activity.handler.sendEmptyMessageDelayed(10, 1300);
        }
    }
}
