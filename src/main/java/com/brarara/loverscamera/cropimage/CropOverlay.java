/*
 * Draws a crop selection as a frame, a rule-of-thirds grid and a handle image at each corner.
 * setBounds(Rect) takes the selection rectangle and grows it by half a handle on each side. That
 * lets draw put each handle's top-left at a bounds corner so its centre lands on the selection
 * corner. draw and drawGrid then inset by the same half-handle to get the selection back. The
 * handle drawable and its half sizes are loaded once in the constructor and shared by every
 * drawing step.
 */
package com.brarara.loverscamera.cropimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.brarara.loverscamera.R;

public class CropOverlay extends Drawable {

	private Drawable handle;
	private Paint linePaint;
	private Paint borderPaint;
	private int handleHalfWidth;
	private int handleHalfHeight;
	private Context context;

	public CropOverlay(Context context) {
		linePaint = new Paint();
		linePaint.setARGB(200, 50, 50, 50);
		linePaint.setStrokeWidth(1.0f);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setAntiAlias(true);
		// setColor replaces the whole color set by setARGB above, alpha included, so the frame and
		// grid draw in opaque white.
		linePaint.setColor(Color.WHITE);

		borderPaint = new Paint();
		borderPaint.setARGB(200, 96,96,96);
		borderPaint.setStrokeWidth(1.0f);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(Color.GRAY);

		this.context = context;
		loadHandle();
	}

	private void drawGrid(Canvas canvas) {

		// An unsized overlay, with zero width or height, draws no grid.
		if (getBounds().right - getBounds().left == 0 || getBounds().bottom - getBounds().top == 0) return;

		// Each step is a third of the selection, which is the bounds minus one full handle; e.g.
		// bounds 340 wide with a 40-wide handle give half 20, inner 300 and xStep 100, so the
		// vertical lines fall at x=120 and x=220.
		int xStep = (int) ((getBounds().right - getBounds().left - handleHalfWidth * 2) / 3.0d);
		int yStep = (int) ((getBounds().bottom - getBounds().top - handleHalfHeight * 2) / 3.0d);
		// Four segments as x1,y1,x2,y2 groups, two vertical then two horizontal, each spanning the
		// inset selection.
		float[] painPoints = new float[] {
				getBounds().left + xStep + handleHalfWidth, getBounds().top + handleHalfHeight,
				getBounds().left + xStep + handleHalfWidth, getBounds().bottom - handleHalfHeight,
				getBounds().right - xStep - handleHalfWidth, getBounds().top + handleHalfHeight,
				getBounds().right - xStep - handleHalfWidth, getBounds().bottom - handleHalfHeight,
				getBounds().left + handleHalfWidth, getBounds().top + yStep + handleHalfHeight,
				getBounds().right - handleHalfWidth, getBounds().top + yStep + handleHalfHeight,
				getBounds().left + handleHalfWidth, getBounds().bottom - yStep - handleHalfHeight,
				getBounds().right - handleHalfWidth, getBounds().bottom - yStep - handleHalfHeight
				};
		canvas.drawLines(painPoints, linePaint);
	}

	private void loadHandle() {
		handle = context.getResources().getDrawable(R.drawable.selection_handle_enlarged_focused);
		handleHalfWidth = handle.getIntrinsicWidth() / 2;
		handleHalfHeight = handle.getIntrinsicHeight() / 2;
	}

	public int getHandleWidth() {
		return handle.getIntrinsicWidth();
	}

	public int getHandleHeight() {
		return handle.getIntrinsicHeight();
	}

	public void draw(Canvas c) {
		int left = getBounds().left;
		int top = getBounds().top;
		int right = getBounds().right;
		int bottom = getBounds().bottom;

		Rect selectionRect = new Rect(left + handle.getIntrinsicWidth() / 2, top + handle.getIntrinsicHeight() / 2,
				right - handle.getIntrinsicWidth() / 2, bottom - handle.getIntrinsicHeight() / 2);

		c.drawRect(selectionRect, linePaint);

		int width = handle.getIntrinsicWidth();
		int height = handle.getIntrinsicHeight();
		// One drawable serves all four corners; its bounds are reset before each draw.
		handle.setBounds(left, top, left + width, top + height);
		handle.draw(c);
		handle.setBounds(right - width, top, right, top + height);
		handle.draw(c);
		handle.setBounds(left, bottom - height, left + width, bottom);
		handle.draw(c);
		handle.setBounds(right - width, bottom - height, right, bottom);
		handle.draw(c);
		drawGrid(c);
	}

	public int getOpacity() {
		return 0;
	}

	public void setAlpha(int alpha) {
	}

	/**
	 * Selection (100,100,300,300) with a 40×40 handle is stored as (80,80,320,320).
	 */
	public void setBounds(Rect bounds) {
		Rect adjustedBounds = new Rect(
				bounds.left - handle.getIntrinsicWidth() / 2, bounds.top - handle.getIntrinsicHeight() / 2,
				bounds.right + handle.getIntrinsicWidth() / 2, bounds.bottom + handle.getIntrinsicHeight() / 2);
		super.setBounds(adjustedBounds);
	}

	public void setColorFilter(ColorFilter cf) {
	}
}
