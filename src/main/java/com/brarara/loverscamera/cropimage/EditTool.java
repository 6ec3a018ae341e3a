/*
 * ensureInit runs a tool's onInit once; the flag is set only after onInit returns, so an onInit
 * that throws runs again on the next call.
 */
package com.brarara.loverscamera.cropimage;

import android.graphics.Bitmap;
import android.view.View;

public abstract class EditTool implements View.OnClickListener {

    protected EditPhotoActivity activity;
    protected boolean initialized = false;

    public void ensureInit() {
        if (!initialized) {
            onInit();
            initialized = true;
        }
    }

    protected abstract void onInit();

    public abstract Bitmap getCroppedBitmap();
}
