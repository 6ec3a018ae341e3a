/*
 * Sends each finished blur from BlurTask to the panel's activity, as both the edited bitmap and
 * the image shown.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.graphics.Bitmap;

import com.brarara.sdk.imagebeauty.task.BitmapCallback;

class BlurResultCallback implements BitmapCallback {
	final BlurPanel panel;

	BlurResultCallback(BlurPanel panel) {
		this.panel = panel;
	}

	@Override
    public void onBitmapReady(Bitmap newBitmap) {
        // A null or recycled result is dropped, so the image already shown stays.
        if (newBitmap != null && !newBitmap.isRecycled()) {
            panel.activity.setEditedBitmap(newBitmap);
            panel.activity.mainView.setImageBitmap(newBitmap);
        }
    }
}
