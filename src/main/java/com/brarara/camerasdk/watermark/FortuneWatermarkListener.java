/*
 * Holds the manager for the fortune page; implements FortuneTag and adds no members.
 */
package com.brarara.camerasdk.watermark;

class FortuneWatermarkListener implements FortuneTag {

	final WatermarkManager manager;

	FortuneWatermarkListener(WatermarkManager manager) {
		this.manager = manager;
	}
}
