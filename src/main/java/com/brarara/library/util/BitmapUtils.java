/*
 * Static helpers that decode files at a reduced sample, encode bitmaps to JPEG or PNG, and scale
 * or rotate bitmaps through one Matrix-based transform that can recycle the source.
 */
package com.brarara.library.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap decoding, scaling, encoding and saving used by the app and the editor.
 */
public final class BitmapUtils {

	private BitmapUtils() {
	}

	/** Writes the bitmap as a PNG. */
	public static void saveBitmap(File file, Bitmap bitmap) {
		// Failures are printed and swallowed, so callers cannot tell if the file was written;
		// finally closes the stream either way.
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
	}

	/**
	 * Decodes the file subsampled by powers of two until it fits maxWidth x maxHeight and its JPEG
	 * at quality 100 (what the callers send) fits maxKb kilobytes.
	 */
	public static Bitmap decodeBitmap(String path, int maxWidth, int maxHeight, int maxKb) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the sample until both sides fit, e.g. 4000x3000 with max 1024x1024 goes 1, 2, 4
		// and stops at 1000x750.
		while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		// Each retry decodes the file again at double the sample, halving each side until the JPEG
		// fits; maxKb * 1024L is long, so large limits cannot overflow int.
		while (bitmap != null && compressToBytes(bitmap, 100).length > maxKb * 1024L) {
			options.inSampleSize *= 2;
			bitmap = BitmapFactory.decodeFile(path, options);
		}
		return bitmap;
	}

	public static Bitmap decodeFile(String path, int maxWidth, int maxHeight, int maxKb) {
		return decodeBitmap(path, maxWidth, maxHeight, maxKb);
	}

	/** Encodes the bitmap as JPEG. */
	public static byte[] compressToBytes(Bitmap bitmap, int quality) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		return out.toByteArray();
	}

	public static byte[] compress(Bitmap bitmap, int quality) {
		return compressToBytes(bitmap, quality);
	}

	public static Bitmap scaleBitmap(Bitmap bitmap, float scale, boolean recycle) {
		return scale(bitmap, scale, scale, recycle);
	}

	/** Scales the bitmap to width x height. */
	public static Bitmap scaleBitmap(Bitmap bitmap, double width, double height) {
		// Separate factors per axis, so the aspect ratio can change: 200x100 to 300x50 gives 1.5
		// and 0.5.
		return scale(bitmap, (float) (width / bitmap.getWidth()),
				(float) (height / bitmap.getHeight()), false);
	}

	private static Bitmap scale(Bitmap bitmap, float sx, float sy, boolean recycle) {
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);
		return transform(bitmap, matrix, recycle);
	}

	/** Rotates the bitmap by any angle (the corners grow the bitmap); recycle drops the source. */
	public static Bitmap applyEffect(Bitmap bitmap, int degrees, boolean recycle) {
		Matrix matrix = new Matrix();
		// A 90-degree turn of 100x50 gives 50x100.
		matrix.postRotate(degrees);
		return transform(bitmap, matrix, recycle);
	}

	private static Bitmap transform(Bitmap bitmap, Matrix matrix, boolean recycle) {
		// The last argument turns on filtering; createBitmap may hand back the source itself,
		// which is why recycle checks result != bitmap first.
		Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
				matrix, true);
		if (recycle && result != bitmap) {
			bitmap.recycle();
		}
		return result;
	}
}
