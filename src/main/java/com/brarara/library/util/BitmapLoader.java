/*
 * Decodes a picture in two passes, first its bounds, then its pixels at a power-of-two sample
 * chosen from the screen's pixel size.
 */
package com.brarara.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.InputStream;

/**
 * Loads pictures from file: or content: Uris, sampled down toward the screen size.
 */
public class BitmapLoader {

	public static Point getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Null when the Uri is null or does not decode.
	 */
	public static Bitmap loadBitmap(Uri uri, Context context) {
		if (uri == null) return null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass fills only outWidth and outHeight; no pixels are allocated.
			options.inJustDecodeBounds = true;
			decode(uri, context, options);
			Point screen = getScreenSize(context);
			options.inSampleSize = 1;
			// Doubles the sample while the halved image still covers the screen on both sides,
			// e.g. 4000x4000 on 1000x1000 goes 1, 2, 4 and stops, since 4000/8 is 500.
			while (options.outWidth / (options.inSampleSize * 2) >= screen.x
					&& options.outHeight / (options.inSampleSize * 2) >= screen.y) {
				options.inSampleSize *= 2;
			}
			options.inJustDecodeBounds = false;
			return decode(uri, context, options);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private static Bitmap decode(Uri uri, Context context, BitmapFactory.Options options) throws Exception {
		// Each pass opens its own stream; try-with-resources closes it after the decode.
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(in, null, options);
		}
	}
}
