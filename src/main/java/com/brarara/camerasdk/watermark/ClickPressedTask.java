/*
 * Runnable posted by WatermarkView 300 ms after a short tap. It clears the press state, restores
 * full opacity and passes the touch-down raw position to updateValue.
 */
package com.brarara.camerasdk.watermark;

import android.util.Log;

public class ClickPressedTask implements Runnable {
    final WatermarkView watermark;

    public ClickPressedTask(WatermarkView watermark) {
        this.watermark = watermark;
    }

    @Override
    public void run() {
        watermark.pressCount = 0;
        watermark.isLongPressed = false;
        watermark.setPressedView(true);
        Log.e(watermark.logTag, "ClickPressedThread");
        watermark.updateValue(watermark.downRawX, watermark.downRawY);
    }
}
