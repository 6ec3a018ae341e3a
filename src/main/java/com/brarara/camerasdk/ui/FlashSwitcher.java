/*
 * A flash-mode button that reads the camera's flash support and shows the background drawable for
 * auto, on or off. applyParameters shows the button and marks it switchable when it gets non-null
 * parameters for camera id 0, and hides it otherwise. setImageResource records each applied name
 * in currentMode and the view tag. Later applyParameters calls prefer that remembered mode over
 * the one the camera reports.
 */
package com.brarara.camerasdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;

import com.brarara.albumsdk.DrawableIds;

import java.util.List;

public class FlashSwitcher extends CyclingImageView {
    public String flashMode;
    private int selectedIndex;
    private String currentMode;
    private String[] modesWithAuto = new String[]{"auto", "on", "off"};
    private String[] modesWithoutAuto = new String[]{"on", "off"};
    private Context context;

    public FlashSwitcher(Context context) {
        super(context);
        this.flashMode = "off";
        this.selectedIndex = 0;
        this.context=context;
    }

    public FlashSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.flashMode = "off";
        this.selectedIndex = 0;
        this.context=context;
    }

    private boolean supportsAuto() {
        return true;
    }

    public void applyParameters(final Camera.Parameters parameters, int CameraInfoID) {
        if(parameters != null && CameraInfoID == 0) {
            // supportsAuto always returns true, so the three-name list including "auto" is always
            // handed to the cycling base class.
            imageNames = this.supportsAuto()?this.modesWithAuto:this.modesWithoutAuto;
            List supported = parameters.getSupportedFlashModes();
            if(supported != null) {
                    // flashMode only changes here, to "on" when the camera lists no auto mode;
                    // otherwise it keeps its previous value.
                    if(!supported.contains("auto")) {
                        this.flashMode = "on";
                    }

                    // The local shadows the field: the first call uses the camera's reported mode,
                    // and later calls reuse the last icon name that was set.
                    String currentMode = this.currentMode == null?parameters.getFlashMode():this.currentMode;

                    // Any mode other than these three leaves the current icon unchanged.
                    if (currentMode.equalsIgnoreCase("auto")) {
                        this.setImageResource("auto");
                    } else if (currentMode.equalsIgnoreCase("on")) {
                        this.setImageResource("on");
                    } else if (currentMode.equalsIgnoreCase("off")) {
                        this.setImageResource("off");
                    }

                    switchable = true;
                    this.show();
            }
        } else {
            this.hide();
            switchable = false;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setImageResource(String imageName) {
        if("auto".equalsIgnoreCase(imageName)) {
            this.setBackgroundResource(DrawableIds.gycamera_btn_setting_flash_auto);
        } else if("on".equalsIgnoreCase(imageName)) {
            this.setBackgroundResource(DrawableIds.gycamera_btn_setting_flash_on);
        } else if("off".equalsIgnoreCase(imageName)) {
            this.setBackgroundResource(DrawableIds.gycamera_btn_setting_flash_off);
        }

        this.currentMode = imageName;
        this.setTag(imageName);
    }

}
