package com.brarara.camerasdk;

import android.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Maps the three plain rotation tags to degrees; every other orientation, including mirrored ones,
 * and any read failure give 0.
 */
class RotationUtils {
	/**
	 * The rotation in degrees still to be applied to a JPEG, from its EXIF orientation; 0 when the
	 * camera wrote none, as it has then turned the pixels itself.
	 */
	static int computeRotation(byte[] jpeg, int orientation, int cameraId) {
		try {
			// The EXIF block is read from the in-memory JPEG, so no file is touched; a missing tag
			// counts as NORMAL.
			switch (new ExifInterface(new ByteArrayInputStream(jpeg)).getAttributeInt(
					ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (IOException e) {
			return 0;
		}
	}
}
