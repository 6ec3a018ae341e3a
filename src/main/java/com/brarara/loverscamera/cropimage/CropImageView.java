/*
 * Lets the user pick a rectangle of a bitmap. setImage fits the bitmap into imageRect and centres
 * cropRect in it, touches move or resize cropRect, onDraw shades everything outside it, and
 * getCropImage maps it back to bitmap pixels. Both rectangles are in view coordinates, and during
 * a drag cropRect never leaves imageRect.
 */
package com.brarara.loverscamera.cropimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted into the given area with a CropOverlay frame over it. Dragging inside the
 * frame moves it, dragging a corner resizes it; crop model 2 keeps the frame square.
 * getCropImage cuts the framed part out of the picture at its own resolution.
 */
public class CropImageView extends View {

	/** 0 idle, 1 moving the frame, 2 dragging a corner. */
	int cropState;
	private Bitmap bitmap;
	private int areaWidth;
	private int areaHeight;
	private int cropModel;
	private int corner;
	/**
	 * The previous touch position, updated after every event including ACTION_DOWN, so each move
	 * step is measured from the last one.
	 */
	private float lastX;
	private float lastY;
	private CropListener listener;
	private final CropOverlay overlay;
	private final Rect imageRect = new Rect();
	private final Rect cropRect = new Rect();
	private final Paint shadePaint = new Paint();

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		overlay = new CropOverlay(context);
		shadePaint.setARGB(128, 0, 0, 0);
	}

	public void setCropImageListener(CropListener listener) {
		this.listener = listener;
	}

	public void setCropModel(int model) {
		cropModel = model;
		resetCrop();
	}

	/**
	 * Fits the bitmap into width x height, centred, and puts the frame in the middle of it.
	 */
	public void setImage(Bitmap bitmap, int width, int height) {
		this.bitmap = bitmap;
		areaWidth = width;
		areaHeight = height;
		if (bitmap != null) {
			// Example: an area of 1080x1200 and a 2000x1000 bitmap give scale min(0.54, 1.2) =
			// 0.54, a 1080x540 picture and an imageRect of (0, 330, 1080, 870).
			float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
			int w = Math.round(bitmap.getWidth() * scale);
			int h = Math.round(bitmap.getHeight() * scale);
			imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
		}
		// resetCrop must come after imageRect is set, since it sizes the frame from it;
		// requestLayout lets onMeasure use the new area.
		resetCrop();
		requestLayout();
		if (listener != null) {
			listener.onCropReady();
		}
	}

	private void resetCrop() {
		// The frame starts at four fifths of the picture; continuing the example, 864x432, or
		// 432x432 in model 2, giving (324, 384, 756, 816).
		int w = imageRect.width() * 4 / 5;
		int h = imageRect.height() * 4 / 5;
		if (cropModel == 2) {
			w = h = Math.min(w, h);
		}
		cropRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2,
				imageRect.centerY() + h / 2);
		invalidate();
	}

	/**
	 * The framed part of the picture, or null without a picture.
	 */
	public Bitmap getCropImage() {
		if (bitmap == null || imageRect.isEmpty()) {
			return null;
		}
		// One scale serves both axes because setImage kept the aspect ratio; 2000 / 1080 ≈ 1.852
		// maps that frame to x 600, y 100, 800x800.
		float scale = bitmap.getWidth() / (float) imageRect.width();
		int x = Math.max(0, Math.round((cropRect.left - imageRect.left) * scale));
		int y = Math.max(0, Math.round((cropRect.top - imageRect.top) * scale));
		// Clamped to at least 1 and to what remains after x and y, since createBitmap rejects a
		// region past the source's edge.
		int w = Math.max(1, Math.min(Math.round(cropRect.width() * scale), bitmap.getWidth() - x));
		int h = Math.max(1, Math.min(Math.round(cropRect.height() * scale), bitmap.getHeight() - y));
		return Bitmap.createBitmap(bitmap, x, y, w, h);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (bitmap == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			setMeasuredDimension(resolveSize(areaWidth, widthMeasureSpec), resolveSize(areaHeight, heightMeasureSpec));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, null, imageRect, null);
		// Bands above and below span the full width, while the side strips cover only the frame's
		// height, so no area is darkened twice.
		canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
		canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
		canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
		canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
		overlay.setBounds(cropRect);
		overlay.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			corner = findCorner(x, y);
			// Corners are tested first, so a touch near a corner resizes even though it is inside
			// the frame; any other touch leaves later moves ignored.
			cropState = corner >= 0 ? 2 : cropRect.contains((int) x, (int) y) ? 1 : 0;
			break;
		case MotionEvent.ACTION_MOVE:
			int dx = Math.round(x - lastX);
			int dy = Math.round(y - lastY);
			if (cropState == 1) {
				// Clamped so the frame stops at the picture's edges: with frame left 324 and
				// picture left 0, dx cannot go below -324.
				dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
				dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
				cropRect.offset(dx, dy);
			} else if (cropState == 2) {
				resizeFromCorner(dx, dy);
			}
			if (cropState != 0) {
				invalidate();
				if (listener != null) {
					listener.onCropChanged();
				}
			}
			break;
		default:
			cropState = 0;
			break;
		}
		lastX = x;
		lastY = y;
		return true;
	}

	/** Corners 0..3: top-left, top-right, bottom-left, bottom-right; -1 for none. */
	private int findCorner(float x, float y) {
		// Each corner's hit area is a square reaching at least 24 pixels each way; checked in
		// index order, so on a tiny frame the lowest index wins.
		int reach = Math.max(overlay.getHandleWidth(), 24);
		int[][] points = { { cropRect.left, cropRect.top }, { cropRect.right, cropRect.top },
				{ cropRect.left, cropRect.bottom }, { cropRect.right, cropRect.bottom } };
		for (int i = 0; i < points.length; i++) {
			if (Math.abs(x - points[i][0]) <= reach && Math.abs(y - points[i][1]) <= reach) {
				return i;
			}
		}
		return -1;
	}

	private void resizeFromCorner(int dx, int dy) {
		// A step is applied whole or not at all: one that would shrink below twice the handle
		// width or leave the picture keeps the old frame.
		int min = overlay.getHandleWidth() * 2;
		boolean left = corner == 0 || corner == 2;
		boolean top = corner == 0 || corner == 1;
		if (cropModel == 2) {
			// a square frame grows or shrinks by the larger of the two moves, towards the corner
			int d = Math.abs(dx) > Math.abs(dy) ? (left ? -dx : dx) : (top ? -dy : dy);
			// Example: bottom-right with dx 10, dy 4 gives d 10, growing both sides by 10;
			// top-left with dx -6, dy 2 gives d 6, moving left and top out by 6.
			dx = left ? -d : d;
			dy = top ? -d : d;
		}
		Rect next = new Rect(cropRect);
		if (left) next.left += dx; else next.right += dx;
		if (top) next.top += dy; else next.bottom += dy;
		if (next.width() >= min && next.height() >= min && imageRect.contains(next)) {
			cropRect.set(next);
		}
	}
}
