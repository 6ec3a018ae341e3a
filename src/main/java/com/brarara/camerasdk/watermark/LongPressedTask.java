/*
 * Runnable posted 300 ms after a touch-down inside a WatermarkView. It marks a long press, so
 * later moves drag the view, and dims the view.
 */
package com.brarara.camerasdk.watermark;

import android.util.Log;

public class LongPressedTask implements Runnable {
    final WatermarkView watermark;

    public LongPressedTask(WatermarkView watermark) {
        this.watermark = watermark;
    }

    @Override
    public void run() {
        watermark.pressCount = 0;
        watermark.isLongPressed = true;
        Log.e(watermark.logTag, "LongPressedThread");
        watermark.setPressedView(false);
    }
}
