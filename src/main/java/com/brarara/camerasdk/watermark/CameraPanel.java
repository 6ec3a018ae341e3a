/*
 * A watermark view for one position whose init, update and refresh hooks do nothing; it only
 * stores the activity and a tag suffixed with its position.
 */
package com.brarara.camerasdk.watermark;

import com.brarara.camerasdk.CameraActivity;

public class CameraPanel extends WatermarkView {
    private String tag = CameraPanel.class.getSimpleName();

    public CameraPanel(CameraActivity activity, String pos) {
        super(activity, pos, -1);
        this.activity = activity;
        tag += "_" + pos;
    }

    @Override
    public void initView() {
    }

    @Override
    public void updateValue(int widthPixels, int heightPixels) {
    }

    @Override
    public void refreshUi() {
    }
}
