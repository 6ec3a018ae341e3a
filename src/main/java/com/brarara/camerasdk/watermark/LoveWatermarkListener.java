/*
 * Holds the manager for the love page; implements FortuneTag and adds no members.
 */
package com.brarara.camerasdk.watermark;

class LoveWatermarkListener implements FortuneTag {

	final WatermarkManager manager;

	LoveWatermarkListener(WatermarkManager manager) {
		this.manager = manager;
	}
}
