/*
 * Posted by scheduleDetection: hides the tip, draws a random result and sets processing, which
 * blocks further detection.
 */
package com.brarara.camerasdk.watermark;

class DetectionResumeTask implements Runnable {

	final WatermarkManager manager;

	DetectionResumeTask(WatermarkManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.currentPage.hideTip();
		manager.applyRandomWatermark();
		manager.processing = true;
	}

}
