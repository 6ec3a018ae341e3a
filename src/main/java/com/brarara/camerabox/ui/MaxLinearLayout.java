/*
 * Caps a LinearLayout's measured width and height at optional styled maximums. It shrinks the size
 * in each incoming MeasureSpec before normal measuring runs.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brarara.loverscamera.R;

/**
 * Extension of LinearLayout which restricts its dimensions to specified
 * maximums.
 */
public class MaxLinearLayout extends LinearLayout {
	private final int maxHeight;
	private final int maxWidth;

	public MaxLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.gyalbum_MaxLinearLayout, 0, 0);
		// A missing attribute gives Integer.MAX_VALUE, so that side is never capped.
		maxHeight = typedArray.getDimensionPixelSize(0, Integer.MAX_VALUE);
		maxWidth = typedArray.getDimensionPixelSize(1, Integer.MAX_VALUE);
	}

	/**
	 * Keeps the mode and lowers only the size: AT_MOST 800 with a cap of 600 becomes AT_MOST 600,
	 * while AT_MOST 400 stays the same.
	 */
	private int limitMeasureSpec(int measureSpec, int maxSize) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		return MeasureSpec.makeMeasureSpec((maxSize < size) ? maxSize
				: size, mode);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(limitMeasureSpec(widthMeasureSpec, maxWidth),
				limitMeasureSpec(heightMeasureSpec, maxHeight));
	}
}
