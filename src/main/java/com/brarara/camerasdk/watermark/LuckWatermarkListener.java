/*
 * Holds the manager for the luck page; implements FortuneTag and adds no members.
 */
package com.brarara.camerasdk.watermark;

class LuckWatermarkListener implements FortuneTag {

	final WatermarkManager manager;

	LuckWatermarkListener(WatermarkManager manager) {
		this.manager = manager;
	}
}
