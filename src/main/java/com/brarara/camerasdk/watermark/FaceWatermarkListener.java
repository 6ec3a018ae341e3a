/*
 * Holds the manager for the face page; implements FortuneTag and adds no members.
 */
package com.brarara.camerasdk.watermark;

class FaceWatermarkListener implements FortuneTag {

	final WatermarkManager manager;

	FaceWatermarkListener(WatermarkManager manager) {
		this.manager = manager;
	}
}
