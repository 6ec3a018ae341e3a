/*
 * Controls the snow overlay: stopAnimation clears every pending redraw message on its SnowHandler,
 * which ends the loop, and setVisible shows or hides the SnowView.
 */
package com.brarara.camerasdk;

import android.view.View;

import com.brarara.camerasdk.ui.SnowView;

public class SnowAnimator {
	private SnowHandler handler;
	SnowView snowView;

	public void stopAnimation() {
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
	}

	public void setVisible(boolean isAnimation) {
		if (snowView != null) {
			if (isAnimation)
				snowView.setVisibility(View.VISIBLE);
			else
				snowView.setVisibility(View.INVISIBLE);
		}
	}
}
