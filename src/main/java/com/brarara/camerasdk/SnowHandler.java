/*
 * Runs a redraw loop for the owner's SnowView, invalidating it every 150 ms while it is shown; the
 * loop ends once the view is hidden.
 */
package com.brarara.camerasdk;

import android.os.Handler;
import android.os.Message;

class SnowHandler extends Handler {
	SnowAnimator owner;

	public void scheduleRedraw(long delayMillis) {
		removeMessages(0);
		sendMessageDelayed(obtainMessage(0), delayMillis);
	}

	@Override
	public void handleMessage(Message msg) {
		if (owner.snowView != null && owner.snowView.isShown()) {
			owner.snowView.invalidate();
			scheduleRedraw(150);
		}
	}
}
