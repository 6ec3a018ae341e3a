/*
 * Handles face-count messages (what 209, with the count in arg1) on the handler's thread and sets
 * the current page's tip to match. Exceptions are swallowed.
 */
package com.brarara.camerasdk.watermark;

import android.os.Handler;
import android.os.Message;

import com.brarara.albumsdk.StringResourceIds;

class WatermarkHandler extends Handler {

	final WatermarkManager manager;

	WatermarkHandler(WatermarkManager manager) {
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (msg.what == 209) {
				if (!manager.isInactive()) {
					if (msg.arg1 == 0) {
						manager.setPageValue(StringResourceIds.gycamera_watermark_tips_no_face);
					}
					// In mode 2, only exactly two faces start a result, and one face only gets a
					// tip. In other modes, any face count of one or more starts a result.
					if (manager.mode == 2) {
						if (msg.arg1 == 2) {
							manager.setPageValue(StringResourceIds.gycamera_watermark_tips_two_face);
							manager.scheduleDetection();
						} else if (msg.arg1 == 1) {
							manager.setPageValue(StringResourceIds.gycamera_watermark_tips_one_face);
						}
					} else {
						if (!manager.isInactive() && msg.arg1 >= 1) {
							manager.setPageValue(StringResourceIds.gycamera_watermark_tips_has_face);
							manager.scheduleDetection();
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
