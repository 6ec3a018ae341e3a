/*
 * Any touch on the sticker area, when stickers exist, puts every sticker into paper-edit state
 * with normal editing off. It returns false so the touch still reaches other handlers.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.view.MotionEvent;
import android.view.View;

class FaceTouchListener implements View.OnTouchListener {
	final FacePanel panel;

	FaceTouchListener(FacePanel panel) {
		this.panel = panel;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (panel.markList != null && panel.markList.size() > 0) {
			panel.setEditState(false, true);
		}
		return false;
	}
}
