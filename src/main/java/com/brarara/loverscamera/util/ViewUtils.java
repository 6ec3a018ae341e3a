package com.brarara.loverscamera.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Small view, size and stream helpers shared by the screens.
 */
public final class ViewUtils {

	private ViewUtils() {
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable e) {
				// ignored
			}
		}
	}

	/** Decodes the picture behind the uri, subsampled to fit the screen; null if it can't. */
	public static Bitmap decodeBitmap(Uri uri, Context context) {
		if (uri == null) {
			return null;
		}
		InputStream in = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			in = context.getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			closeQuietly(in);
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			int sample = 1;
			while (options.outWidth / sample > metrics.widthPixels * 2
					|| options.outHeight / sample > metrics.heightPixels * 2) {
				sample *= 2;
			}
			options.inJustDecodeBounds = false;
			options.inSampleSize = sample;
			in = context.getContentResolver().openInputStream(uri);
			return BitmapFactory.decodeStream(in, null, options);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	/** The text as it is shown and sent: trimmed, never null. */
	public static String formatContent(String content) {
		return content == null ? "" : content.trim();
	}

	public static Point getScreenSize(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	public static float dipToPx(Context context, int dip) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
				context.getResources().getDisplayMetrics());
	}

	public static void setOnClickListeners(View.OnClickListener listener, View... views) {
		for (View view : views) {
			if (view != null) {
				view.setOnClickListener(listener);
			}
		}
	}

	public static void setOnClickListener(View.OnClickListener listener, View... views) {
		setOnClickListeners(listener, views);
	}

	public static void bindClickListeners(View.OnClickListener listener, View... views) {
		setOnClickListeners(listener, views);
	}

	public static void setEnabled(boolean enabled, View[] views) {
		for (View view : views) {
			if (view != null) {
				view.setEnabled(enabled);
			}
		}
	}
}
