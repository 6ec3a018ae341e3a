/*
 * CropListener whose two callbacks do nothing; CropTool installs one on its crop view.
 */
package com.brarara.loverscamera.cropimage;

class NoOpCropListener implements CropListener {

    final CropTool owner;

    NoOpCropListener(CropTool cropTool) {
        owner = cropTool;
    }

    public void onCropReady() {
    }

    public void onCropChanged() {
    }
}
