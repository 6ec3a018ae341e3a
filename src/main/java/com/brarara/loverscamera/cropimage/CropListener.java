/*
 * Two callbacks; CropTool hands an instance to its CropImageView through setCropImageListener.
 */
package com.brarara.loverscamera.cropimage;

public interface CropListener {

    void onCropReady();
    void onCropChanged();
}
