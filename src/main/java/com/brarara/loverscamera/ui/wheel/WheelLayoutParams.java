package com.brarara.loverscamera.ui.wheel;

import android.view.ViewGroup;

/**
 * Size of one wheel row; a negative width fills the wheel.
 */
public class WheelLayoutParams extends ViewGroup.LayoutParams {

	public WheelLayoutParams(int width, int height) {
		super(width, height);
	}
}
