/*
 * Rotates, mirrors and composites camera bitmaps, decodes encoded image bytes and reads a view's
 * on-screen rectangle. The transform methods build an android.graphics.Matrix and pass it to
 * Bitmap.createBitmap. When that returns a new bitmap they recycle the input, so callers must use
 * only the returned bitmap afterwards. On OutOfMemoryError, rotateOrMirror and mirror hand back
 * their input, while mergeBitmaps returns null and recycles its inputs either way.
 */
package com.brarara.camerasdk.watermark;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.brarara.albumsdk.config.DecodeConfig;

public class BitmapUtils {

	/**
	 * Delegates with mirroring off, so a call with 0 degrees returns the input bitmap unchanged.
	 */
	public static Bitmap rotate(Bitmap bitmap, int degrees) {
		return rotateOrMirror(bitmap, degrees, false);
	}

	/**
	 * The mirror is applied before the rotation, because postScale and postRotate each append to
	 * the matrix. Degrees are folded into 0–359 only on the mirrored path, and there any value
	 * that is not a multiple of 90 throws IllegalArgumentException. For example, -90 becomes 270
	 * and passes, while 45 throws.
	 */
	public static Bitmap rotateOrMirror(Bitmap bitmap, int degrees,
			boolean mirrored) {
		if ((degrees != 0 || mirrored) && bitmap != null) {
			// The matrix is created only when it is needed.
			Matrix m = null;
			if (mirrored) {
				m = new Matrix();
				m.postScale(-1, 1); // Mirror horizontally.
				degrees = (degrees + 360) % 360;
				if (degrees == 0 || degrees == 180) {
					// postScale(-1, 1) maps x into the range from -width to 0; this translation
					// shifts it by the width, or by the height when a quarter turn follows.
					m.postTranslate(bitmap.getWidth(), 0);
				} else if (degrees == 90 || degrees == 270) {
					m.postTranslate(bitmap.getHeight(), 0);
				} else {
					throw new IllegalArgumentException("Invalid degrees="
							+ degrees);
				}
			}
			if (degrees != 0) {
				// Rotate the bitmap.
				if (m == null)
					m = new Matrix();
				m.postRotate(degrees, (float) bitmap.getWidth() / 2,
						(float) bitmap.getHeight() / 2);
			}
			// The input is recycled only when createBitmap returned a different instance. If
			// OutOfMemoryError is thrown, the input comes back unrecycled.
			try {
				Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), m, true);
				if (bitmap != b2) {
					bitmap.recycle();
					bitmap = b2;
				}
			} catch (OutOfMemoryError ex) {
				// Keep the original bitmap.
			}
		}
		return bitmap;
	}

	/**
	 * Draws the overlay on a rotated copy of bottom, centred where overlayRect's centre falls
	 * within viewRect, scaled up to the photo's size. The finally block recycles bottom, overlay
	 * and the rotated copy on every path, including success, so callers must not reuse them.
	 */
	public static Bitmap mergeBitmaps(Bitmap bottom, Bitmap overlay,
			Rect overlayRect, Rect viewRect, int rotation) {

		int degrees = rotation % 360;

		int bottomWidth = bottom.getWidth();
		int bottomHeight = bottom.getHeight();

		Matrix rotateMatrix = new Matrix();
		rotateMatrix.setRotate(degrees);

		// A side above 3000 px scales the rotated output to 60%, e.g. 4000x3000 becomes 2400x1800.
		if (bottomHeight > 3000 || bottomWidth > 3000) {
			rotateMatrix.postScale(0.6f, 0.6f);
		}

		Bitmap rotatedBottom = null;
		Bitmap merged = null;

		try {

			try {

				rotatedBottom = Bitmap.createBitmap(bottom, 0, 0, bottomWidth,
						bottomHeight, rotateMatrix, true);

			} catch (OutOfMemoryError ex) {
				ex.printStackTrace();
				// The input bitmap is recycled below, so null is returned.
				return null;
			}

			bottomWidth = rotatedBottom.getWidth();
			bottomHeight = rotatedBottom.getHeight();

			merged = Bitmap.createBitmap(bottomWidth, bottomHeight,
					Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(merged);

			float ratioX = 1.0f * bottomWidth / viewRect.width();
			float ratioY = 1.0f * bottomHeight / viewRect.height();

			Matrix scaleMatrix = new Matrix();
			// The overlay scale is the mean of the short-side ratio and the long-side ratio
			// between photo and view. For example, a 2400x1800 photo over a 1080x1920 view gives
			// (1800/1080 + 2400/1920) / 2 ≈ 1.46.
			float scale = (1.0f * Math.min(bottomWidth, bottomHeight)
					/ Math.min(viewRect.height(), viewRect.width()) + 1.0f
					* Math.max(bottomWidth, bottomHeight)
					/ Math.max(viewRect.height(), viewRect.width())) * 1.0f / 2.0f;
			scaleMatrix.postScale(scale, scale);

			Bitmap scaledOverlay = null;

			if (overlay != null) {

				scaledOverlay = Bitmap.createBitmap(overlay, 0, 0,
						overlay.getWidth(), overlay.getHeight(), scaleMatrix,
						true);

			}

			Paint paint = new Paint();

			float x = (overlayRect.left + overlayRect.right) * 1.0f / 2.0f;
			float y = (overlayRect.top + overlayRect.bottom) * 1.0f / 2.0f;

			// The overlay centre is mapped proportionally from view to photo coordinates, with y
			// measured from viewRect.top and x used as is. For example, x = 540 in a 1080-wide
			// view on a 2400-wide photo gives 1200.
			float posX = x * bottomWidth * 1.0f / viewRect.width();
			float posY = (y - viewRect.top) * bottomHeight * 1.0f / viewRect.height();

			canvas.drawBitmap(rotatedBottom, 0, 0, paint);

			if (scaledOverlay != null) {
				// Subtracting half the scaled overlay's width and height places its centre at
				// (posX, posY).
				canvas.drawBitmap(scaledOverlay, posX
						- scaledOverlay.getWidth() * 1.0f / 2.0f, posY
						- scaledOverlay.getHeight() * 1.0f / 2.0f, paint);
			}
		} catch (OutOfMemoryError ex) {

			ex.printStackTrace();

			return null;
		} catch (Exception e) {

			e.printStackTrace();

			return null;
		} finally {
			if (bottom != null && !bottom.isRecycled()) {
				bottom.recycle();
			}
			if (overlay != null && !overlay.isRecycled()) {
				overlay.recycle();
			}
			if (rotatedBottom != null && !rotatedBottom.isRecycled()) {
				rotatedBottom.recycle();
			}
		}

		return merged;
	}

	/**
	 * Returns null for an empty array. A null array's NullPointerException is caught too, so
	 * callers need only a null check. The DecodeConfig flag requests a mutable result that a
	 * Canvas can draw into.
	 */
	public static Bitmap decodeBitmap(byte[] data) {
		Bitmap bitmap = null;
		try {
			if (data.length != 0) {
				BitmapFactory.Options ops = new BitmapFactory.Options();
				if (DecodeConfig.useMutableBitmaps) {
					ops.inMutable = true;
				}
				bitmap = BitmapFactory
						.decodeByteArray(data, 0, data.length, ops);
			}
		} catch (Exception e) {
			e.printStackTrace();

		}

		return bitmap;
	}

	/**
	 * The boolean from getGlobalVisibleRect is ignored, so a rectangle is returned even when the
	 * view is not visible.
	 */
	public static Rect getVisibleRect(View view) {
		if (view == null) {
			return null;
		}
		Rect rect = new Rect();
		view.getGlobalVisibleRect(rect);
		return rect;
	}

	/**
	 * Picks the flip from degrees. A value of 0 or any unlisted value flips horizontally, 90 and
	 * 270 flip vertically, and 180 flips both axes. The input is recycled only when a new bitmap
	 * results; after any exception the input is returned.
	 */
	public static Bitmap mirror(Bitmap bitmap, int degrees) {

		try {

			int bottomWidth = bitmap.getWidth();
			int bottomHeight = bitmap.getHeight();

			Matrix rotateMatrix = new Matrix();

			switch (degrees) {

			case 0:
				rotateMatrix.postScale(-1, 1);
				break;
			case 90:
				rotateMatrix.postScale(1, -1);
				break;
			case 180:
				rotateMatrix.postScale(-1, -1);
				break;
			case 270:
				rotateMatrix.postScale(1, -1);
				break;
			default:
				rotateMatrix.postScale(-1, 1);
				break;
			}

			Bitmap bottom = Bitmap.createBitmap(bitmap, 0, 0, bottomWidth,
					bottomHeight, rotateMatrix, true);

			if (bitmap != bottom) {
				bitmap.recycle();
				bitmap = bottom;
			}

		} catch (OutOfMemoryError e) {
			e.printStackTrace();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;

	}

}
