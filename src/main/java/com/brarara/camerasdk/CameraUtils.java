/*
 * Static helpers for the camera screen: orientation math between display, sensor and image,
 * picture-size selection, bitmap decode, mirror and encode, storage checks, EXIF writes, gallery
 * broadcasts and name-based resource lookup. Capture paths chain decodeBitmap, flipBitmap and
 * compressToPng, and each step catches its own errors, so a failure yields the input bytes or null
 * rather than an exception. lastCaptureTime and a lazily built FileNameFormatter are shared by all
 * callers, and cameraDirectory is fixed once when the class loads.
 */
package com.brarara.camerasdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore.Images.Media;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager.BadTokenException;
import android.widget.TextView;

import com.brarara.albumsdk.camera.DeviceInfo;
import com.brarara.gpuimage.GPUImageNativeLibrary;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraUtils {
	/**
	 * Created on first use by formatFileName and then shared, so its same-second counter spans
	 * every caller.
	 */
	private static FileNameFormatter fileNameFormatter;
	/**
	 * Time in milliseconds of the last click accepted by isFastClick; it starts at 0, so the first
	 * call is normally accepted.
	 */
	private static long lastCaptureTime;
	/**
	 * DCIM/Camera under public external storage, set once at class load. It stays null when
	 * storage is unmounted or isStorageAvailable fails, so callers must handle null.
	 */
	public static String cameraDirectory = null;
	static {
		if (Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)
				&& isStorageAvailable()) {
			cameraDirectory = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DCIM).toString() + "/Camera";
		}
	}

	/**
	 * Returns the long side over the short side, so the value is at least 1 in either orientation;
	 * 1080×1920 gives 1920/1080 ≈ 1.778. A null context yields 1.0.
	 */
	private static double getScreenAspectRatio(Context ctx) {
		double aspectRatio = 1.0d;
		if (ctx == null) {
			return aspectRatio;
		}

		DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		if (width > height) {
			aspectRatio = width / (double) height;
		} else {
			aspectRatio = height / (double) width;
		}

		return aspectRatio;

	}

	/**
	 * Combines a display rotation with the sensor's mounting angle. Front camera: add, then
	 * mirror, so sensor 270 with display 0 gives 270, mirrored to 90. Back camera: sensor minus
	 * display, so sensor 90 with display 90 gives 0. If camera info can't be read, the input
	 * degrees come back unchanged.
	 */
	public static int getCorrectedOrientation(int degrees, int cameraId) {

		int result = degrees;

		try {
			CameraInfo cameraInfo = new CameraInfo();
			Camera.getCameraInfo(cameraId, cameraInfo);
			if (cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {

				// compensate the mirror
				result = (cameraInfo.orientation + degrees) % 360;
				// mirror
				result = (360 - result) % 360;
			} else { // back-facing
				// Adding 360 keeps the left operand non-negative, since Java's % keeps the sign of
				// a negative dividend.
				result = (cameraInfo.orientation - degrees + 360) % 360;
			}
		} catch (NoClassDefFoundError e) {
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Maps the window's Surface rotation constant to 0, 90, 180 or 270; any other value leaves 0.
	 */
	public static int getDisplayRotationDegrees(Activity activity) {
		int rotation = activity.getWindowManager().getDefaultDisplay()
				.getRotation();
		int degrees = 0;
		switch (rotation) {
		case Surface.ROTATION_0:
			degrees = 0;
			break;
		case Surface.ROTATION_90:
			degrees = 90;
			break;
		case Surface.ROTATION_180:
			degrees = 180;
			break;
		case Surface.ROTATION_270:
			degrees = 270;
			break;
		}
		return degrees;
	}

	public static int getLayoutId(Context context, String name) {
		return getResourceId(context, name, "layout");
	}

	/**
	 * Looks a resource up by name in the app's own package. getIdentifier returns 0 when nothing
	 * matches, so every get*Id helper here yields 0 for a missing name.
	 */
	public static int getResourceId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}

	/**
	 * Free space is available blocks times block size, both held as long before multiplying; 1000
	 * blocks of 4096 bytes give 4,096,000. A bad path or any other failure returns 0.
	 */
	public static long getAvailableBytes(String directory) {
		StatFs stat;
		long bytes = 0;
		try {
			stat = new StatFs(directory);
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			bytes = availableBlocks * blockSize;
		} catch (IllegalArgumentException e) {

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}

	/**
	 * Mirrors the bitmap, with the mirror axis chosen by the switch value. 0 and unlisted values
	 * flip horizontally, 90 and 270 flip vertically, and 180 flips both ways.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, int cameraId) {
		try {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();

			Matrix matrix = new Matrix();
			switch (cameraId) {
			case 0:
				matrix.postScale(-1, 1);
				break;
			case 90:
				matrix.postScale(1, -1);
				break;
			case 180:
				matrix.postScale(-1, -1);
				break;
			case 270:
				matrix.postScale(1, -1);
				break;
			default:
				matrix.postScale(-1, 1);
				break;
			}
			// createBitmap may hand back the same instance. The source is recycled only when a new
			// bitmap was made, so callers must not use the input after a successful mirror.
			Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix,
					true);
			if (bitmap != newBitmap) {
				bitmap.recycle();
				return newBitmap;
			}
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when no new bitmap was made or an error was caught, including out of memory or a
		// null input; the input is returned without being recycled.
		return bitmap;
	}

	/**
	 * Empty input returns null without decoding. A null array throws inside the try and also
	 * yields null, as does undecodable data.
	 */
	public static Bitmap decodeBitmap(byte[] jpegData) {
		Bitmap bitmap = null;
		try {
			if (jpegData.length != 0) {
				bitmap = BitmapFactory.decodeByteArray(jpegData, 0,
						jpegData.length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Fills the passed Point with the default display's width and height in pixels and returns
	 * that same Point.
	 */
	private static Point getDisplaySize(Activity activity, Point size) {
		Display d = activity.getWindowManager().getDefaultDisplay();
		size.set(d.getWidth(), d.getHeight());
		return size;
	}

	/**
	 * A null size throws inside the try and comes back as null.
	 */
	public static Point toPoint(Camera.Size size) {
		try {
			return new Point(size.width, size.height);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the size whose height is closest to the shorter display side,
	 * among the sizes matching the given aspect ratio, or among all sizes if
	 * none matches.
	 * 
	 * @param activity
	 *            Reference to the current {@link Activity}.
	 * @param allPictureSizes
	 *            All supported picture sizes.
	 * @param targetRatio
	 *            The aspect ratio to match (width / height).
	 * @return The chosen size, or null if the list is null.
	 */
	public static Camera.Size chooseOptimalSize(Activity activity,
			List<Camera.Size> allPictureSizes, double targetRatio) {
		Camera.Size optimalSize = null;
		double minDiff = Double.MAX_VALUE;
		// This value is used as the aspect-ratio tolerance, not as a height. In the first pass,
		// sizes whose width/height differs from targetRatio by more than it are skipped.
		double targetHeight = DeviceInfo.getThreshold();

		if (allPictureSizes == null) {
			return null;
		}

		Point size = getDisplaySize(activity, new Point());
		// Sizes are measured against the shorter display side, so the choice is the same in
		// portrait and landscape.
		int targetHeightTemp = Math.min(size.x, size.y);

		for (Camera.Size picSize : allPictureSizes) {
			if (Math.abs((double) picSize.width / picSize.height - targetRatio) > targetHeight) {
				continue;
			}

			// Strict < keeps the earliest of equally close sizes. Example: a 1080×1920 display
			// gives 1080, and among ratio-matching 1920×1080 and 1280×720 the first wins with a
			// difference of 0.
			if (Math.abs(picSize.height - targetHeightTemp) < minDiff) {
				optimalSize = picSize;
				minDiff = Math.abs(picSize.height - targetHeightTemp);
			}
		}

		// When no size is within tolerance, the closest-height search is repeated over every size,
		// ignoring ratio. An empty list still ends as null.
		if (optimalSize == null) {
			minDiff = Double.MAX_VALUE;
			for (Camera.Size picSize : allPictureSizes) {
				if (Math.abs(picSize.height - targetHeightTemp) < minDiff) {
					optimalSize = picSize;
					minDiff = Math.abs(picSize.height - targetHeightTemp);
				}
			}
		}

		return optimalSize;
	}

	/**
	 * Reads the MediaStore DATA column of the first row as a file path. No row gives null, and a
	 * failed query, including a null cursor, is caught and also gives null.
	 */
	public static String getPathFromUri(Uri uri, Activity act) {
		String[] projection = { Media.DATA };
		try {
			Cursor cursor = act.getContentResolver().query(uri, projection,
					null, null, null);
			if (cursor.moveToFirst()) {
				String path = cursor.getString(0);
				cursor.close();
				return path;
			} else {
				cursor.close();
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Copies the width and height of each size in order; a null list gives an empty list, never
	 * null.
	 */
	public static List<Point> toPointList(List<Camera.Size> sizes) {
		List<Point> listSize = new ArrayList<Point>();
		if (sizes != null) {
			Camera.Size temp = null;
			for (int i = 0; i < sizes.size(); i++) {
				temp = sizes.get(i);
				listSize.add(new Point(temp.width, temp.height));
			}
		}
		return listSize;
	}

	/**
	 * Keeps points whose x/y is within 0.1 of the target, which is 4:3 by default or the screen's
	 * long/short ratio when screenAspect is set. Both targets are at least 1, so points must be
	 * given with x ≥ y to match: 1600×1200 (1.333) passes for 4:3, while 1920×1080 (1.778) fails.
	 * Null input gives an empty list.
	 */
	public static List<Point> filterByAspectRatio(List<Point> points,
			Context context, boolean screenAspect) {
		List<Point> listPoint = new ArrayList<Point>();

		// Points in 4:3 mode
		double aspectRatio = 4.0d / 3.0d;

		if (screenAspect) {
			aspectRatio = getScreenAspectRatio(context);
		}

		if (points != null) {
			for (Point point : points) {
				if (Math.abs(aspectRatio - point.x / (double) point.y) < 0.1) {
					listPoint.add(point);
				}
			}
		}

		return listPoint;
	}

	/**
	 * Shows a dialog that neither an outside touch nor back can dismiss; its button's listener
	 * finishes the activity. Views and text are found by resource name through the get*Id helpers.
	 * A BadTokenException is ignored and any other failure is printed; in both cases no dialog
	 * appears.
	 */
	public static void showOpenCameraFailDialog(final Activity activity,
			int layoutId) {
		Dialog dia;
		dia = new Dialog(activity, CameraUtils.getStyleId(
				activity.getBaseContext(), "gycamera_PaymentDialog"));
		try {
			dia.setContentView(CameraUtils.getLayoutId(
					activity.getBaseContext(),
					"gycamera_open_camera_fail_dialog"));
			dia.setCanceledOnTouchOutside(false);
			dia.setCancelable(false);
			TextView title = (TextView) dia
					.findViewById(CameraUtils.getViewId(
							activity.getBaseContext(),
							"gycamera_box_dialog_title"));
			TextView text = (TextView) dia
					.findViewById(CameraUtils.getViewId(
							activity.getBaseContext(),
							"gycamera_box_dialog_text"));
			TextView button = (TextView) dia
					.findViewById(CameraUtils.getViewId(
							activity.getBaseContext(),
							"gycamera_box_dialog_ok"));
			// On devices flagged by DeviceInfo, the message is joined from a string array and each
			// piece is colored by the matching "r,g,b" entry of a color array.
			if (DeviceInfo.isXiaomi) {
				String[] colorFormatArr = activity.getResources()
						.getStringArray(
								getArrayId(activity.getBaseContext(),
										"gycamera_dialog_colors"));
				String[] rawmsg = activity.getResources().getStringArray(
						getArrayId(activity.getBaseContext(),
								"gycamera_dialog_text"));
				StringBuffer strbuf = new StringBuffer();
				for (int i = 0; i < rawmsg.length; i++)
					strbuf.append(rawmsg[i]);
				SpannableStringBuilder style = new SpannableStringBuilder(
						strbuf.toString());
				// index is the running start offset, so pieces "ab" and "cde" get spans [0,2) and
				// [2,5). If the color array is longer than the text array, rawmsg[i] throws and
				// the dialog is never shown.
				int index = 0;
				for (int i = 0; i < colorFormatArr.length; i++) {
					String[] rgb = colorFormatArr[i].split(",");
					int startIndex = index;
					int endIndex = index + rawmsg[i].length();
					style.setSpan(new ForegroundColorSpan(Color.rgb(
							Integer.parseInt(rgb[0]),
							Integer.parseInt(rgb[1]),
							Integer.parseInt(rgb[2]))), startIndex, endIndex,
							Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					index = index + rawmsg[i].length();
				}
				text.setText(style);
			} else {
				text.setText(getStringId(activity,
						"gycamera_camera_faile_tip"));
			}

			button.setOnClickListener(new CameraFailDialogListener(activity,
					dia));

			dia.show();

		} catch (BadTokenException e) {

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends one intent under each of two new-picture actions with the same URI and extras, so
	 * receivers of either action get the path, age and gender values.
	 */
	public static void broadcastNewPicture(Context context, Uri uri,
			String _path, int _age, int _gender) {
		Intent intent = new Intent(
				"android.hardware.action.NEW_PICTURE", uri);
		intent.putExtra("key_user", _path);
		intent.putExtra("key_age", _age);
		intent.putExtra("key_gender", _gender);
		context.sendBroadcast(intent);

		intent = new Intent("com.android.camera.NEW_PICTURE", uri);
		intent.putExtra("key_user", _path);
		intent.putExtra("key_age", _age);
		intent.putExtra("key_gender", _gender);
		context.sendBroadcast(intent);
	}

	/**
	 * Null is ignored, and anything thrown by close, Errors included, is swallowed.
	 */
	public static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (Throwable t) {
				// do nothing
			}
		}
	}

	/** Writes the exif orientation of the given file. */
	public static void writeExifOrientation(String filename, int orientation) {
		try {
			// Only exactly 90, 180 or 270 map to a rotate tag; any other value is written as
			// normal. Write failures are printed, not thrown.
			int exifOrientation = ExifInterface.ORIENTATION_NORMAL;
			if (orientation == 90) {
				exifOrientation = ExifInterface.ORIENTATION_ROTATE_90;
			} else if (orientation == 180) {
				exifOrientation = ExifInterface.ORIENTATION_ROTATE_180;
			} else if (orientation == 270) {
				exifOrientation = ExifInterface.ORIENTATION_ROTATE_270;
			}
			ExifInterface exif = new ExifInterface(filename);
			exif.setAttribute(ExifInterface.TAG_ORIENTATION,
					String.valueOf(exifOrientation));
			exif.saveAttributes();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses a 1500 ms window.
	 */
	public static boolean isFastClick() {
		return isFastClick(1500);
	}

	/**
	 * Returns true when less than time ms have passed since the last accepted call. Only accepted
	 * calls update the stamp, so with a 1500 ms window, calls at 0, 1000 and 1600 ms give false,
	 * true, false. A zero or negative gap counts as accepted.
	 */
	public static boolean isFastClick(long time) {
		long curTime = System.currentTimeMillis();
		long temp = curTime - lastCaptureTime;
		if (0 < temp && temp < time) {
			return true;
		} else {
			lastCaptureTime = curTime;
			return false;
		}
	}

	/**
	 * Compares against the view's visible rectangle in the global coordinates of
	 * getGlobalVisibleRect, so x and y must be in those terms, not view-local. A null view gives
	 * false.
	 */
	public static boolean isPointInView(View view, int x, int y) {
		if (view == null)
			return false;
		Rect rect = new Rect();
		view.getGlobalVisibleRect(rect);
		return rect.contains(x, y);
	}

	/**
	 * PNG is lossless, so the encoder ignores the quality of 100 passed on.
	 */
	public static byte[] compressToPng(Bitmap bitmap) {
		return compressBitmap(bitmap, CompressFormat.PNG);
	}

	/**
	 * Compress the bitmap in the given format, return null if failed.
	 */
	public static byte[] compressBitmap(Bitmap bitmap, CompressFormat format) {
		return compressBitmap(bitmap, format, 100);
	}

	/**
	 * Compress the bitmap in the given format, return null if failed.
	 */
	public static byte[] compressBitmap(Bitmap bitmap, CompressFormat format,
			int quality) {
		// A null bitmap or an encoder failure is caught and leaves null.
		byte[] result = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(format, quality, baos);
			result = baos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Decodes the bytes, mirrors them through flipBitmap with id as its selector, runs the native
	 * skin filter from the mirrored bitmap into a mutable copy, and returns PNG bytes, not JPEG.
	 * Any failure, including empty or undecodable input, falls through to returning jpegData
	 * unchanged.
	 */
	public static byte[] beautifyImage(byte[] jpegData, int id) {
		try {
			Bitmap src = decodeBitmap(jpegData);
			Bitmap newBitmap = flipBitmap(src, id);
			// flipBitmap has already recycled src if it produced a new bitmap; the isRecycled
			// check avoids a second recycle.
			if (src != null && !src.isRecycled()) {
				src.recycle();
			}
			// The filter reads newBitmap and writes dst, so dst is a mutable copy of the same size
			// and config.
			Bitmap dst = newBitmap.copy(newBitmap.getConfig(), true);

			GPUImageNativeLibrary.skinBeauty(newBitmap, dst); // w*h-->w*h
			byte[] result = compressToPng(dst);
			if (newBitmap != null && !newBitmap.isRecycled()) {
				newBitmap.recycle();
			}
			return result;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jpegData;
	}

	/**
	 * A reading within 50° of the last snapped value, measured around the circle, keeps that
	 * value. Otherwise, adding 45 and flooring to a multiple of 90 rounds to the nearest quarter
	 * turn. Last 0, reading 350: distance 10, so 0 is kept. Last 90, reading 350: distance 100,
	 * and (395/90*90)%360 = 0. An unknown last value always snaps.
	 */
	public static int snapOrientation(int orientation, int lastOrientation) {
		boolean changeOrientation = true;
		if (lastOrientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
			int diff = Math.abs(orientation - lastOrientation);
			diff = Math.min(diff, 360 - diff);
			// within +/- 50 degrees the last orientation is kept
			if (diff < 50) {
				changeOrientation = false;
			}
		}
		if (changeOrientation) {
			int result = orientation + 45;
			// round to nearest 90 boundary
			result = (result / 90 * 90) % 360;
			return result;
		}
		return lastOrientation;
	}

	public static int getStringId(Context context, String name) {
		return getResourceId(context, name, "string");
	}

	/**
	 * Calls in the same second get a numeric suffix from the shared formatter. Synchronizing on it
	 * serializes SimpleDateFormat and the counter, neither of which is thread-safe.
	 */
	public static String formatFileName(long dateTaken) {
		if (fileNameFormatter == null) {
			fileNameFormatter = new FileNameFormatter("'IMG'_yyyyMMdd_HHmmss");
		}
		synchronized (fileNameFormatter) {
			return fileNameFormatter.format(dateTaken);
		}
	}

	/**
	 * Requires free space and write access at the external storage root, then free space in the
	 * public DCIM directory. A failed space query returns 0, so it counts as unavailable.
	 */
	public static boolean isStorageAvailable() {
		File sdCard = Environment.getExternalStorageDirectory();
		if (getAvailableBytes(sdCard.getAbsolutePath()) > 0
				&& sdCard.canWrite()) {
			File cDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
			return getAvailableBytes(cDir.getAbsolutePath()) > 0;
		}
		return false;
	}

	/**
	 * Follows the same decode, mirror and PNG encode path as beautifyImage but without the filter;
	 * degrees only picks the mirror axis in flipBitmap, and no rotation is applied. On failure the
	 * original bytes are returned.
	 */
	public static byte[] rotateJpeg(byte[] jpegData, int degrees) {
		try {
			Bitmap bitmap = decodeBitmap(jpegData);
			Bitmap newBitmap = flipBitmap(bitmap, degrees);
			byte[] result = compressToPng(newBitmap);
			// The isRecycled checks cover both outcomes of flipBitmap: a new bitmap, where the
			// input is already recycled, or the same instance, which is recycled once here.
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
			if (newBitmap != null && !newBitmap.isRecycled()) {
				newBitmap.recycle();
			}
			return result;
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return jpegData;
	}

	/**
	 * Combines the sensor's mounting angle with the device orientation. Back camera: the sum, so
	 * sensor 90 at device 90 gives 180. Front camera: the difference, so sensor 270 at device 90
	 * gives 180. An unknown orientation returns the sensor angle, and if the reflection check
	 * fails the result is 0.
	 */
	public static int getPictureRotation(int cameraId, int orientation) {
		int rotation = 0;
		if (com.brarara.albumsdk.reflect.ReflectUtils
				.isClassAvailable("android.hardware.Camera$CameraInfo")) {
			CameraInfo info = new CameraInfo();
			Camera.getCameraInfo(cameraId, info);
			if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
				if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
					rotation = (info.orientation - orientation + 360) % 360;
				} else {
					rotation = (info.orientation + orientation) % 360;
				}
			} else {
				rotation = info.orientation;
			}
		}
		return rotation;
	}

	public static int getViewId(Context context, String name) {
		return getResourceId(context, name, "id");
	}

	public static int getRawId(Context context, String name) {
		return getResourceId(context, name, "raw");
	}

	public static int getStyleId(Context context, String name) {
		return getResourceId(context, name, "style");
	}

	public static int getArrayId(Context context, String name) {
		return getResourceId(context, name, "array");
	}

}
