/*
 * Resizes the bottom bar to fill the visible window below the preview and the top bar, then fits
 * the watermark container between the two bars.
 */
package com.brarara.camerasdk;

import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.brarara.camerasdk.watermark.WatermarkManager;

class LayoutAdjuster implements Runnable {
	final int offset;
	final CameraControls controls;

	LayoutAdjuster(CameraControls controls, int offset) {
		this.controls = controls;
		this.offset = offset;
	}

	@Override
	public void run() {
		// Any exception, such as a failed layout-params cast, is ignored and the layout stays
		// unchanged.
		try {
			Rect rc = new Rect();
			controls.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rc);

			RelativeLayout.LayoutParams lp = (android.widget.RelativeLayout.LayoutParams) controls.bottomBar.getLayoutParams();
			int height = controls.topBar.getHeight();
			// Example: visible frame 1800, preview 1080, top bar 120 gives 600; the bar only
			// grows, and otherwise its current height is used.
			int totalHeight = rc.height() - offset - height;
			if (totalHeight > lp.height) {
				lp.height = totalHeight;
				controls.bottomBar.setLayoutParams(lp);
			} else {
				totalHeight = lp.height;
			}
			if(WatermarkManager.enabled){
				lp = (android.widget.RelativeLayout.LayoutParams) WatermarkManager.getInstance(controls.activity).getMarkContainer().getLayoutParams();
				// Continuing the example, the container gets 1800 - 600 - 120 = 1080 and a top
				// margin of 120.
				lp.height = rc.height() - totalHeight - height;
				lp.topMargin = height;
				WatermarkManager.getInstance(controls.activity).getMarkContainer().setLayoutParams(lp);
			}
		} catch (Exception e) {
		}

	}
}
