/*
 * Callback that StickerView fires when a touch lands on its delete handle.
 */
package com.brarara.sdk.imagebeauty.ui;

public interface MarkActionListener {
	public void onMarkSelected(StickerView markView);
	
}
