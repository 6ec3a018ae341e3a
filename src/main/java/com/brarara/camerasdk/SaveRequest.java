/*
 * Holds one queued save request: JPEG bytes or a Bitmap, plus the target uri, the size and the
 * rotation values.
 */
package com.brarara.camerasdk;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

class SaveRequest {
	byte[] data;
	String fileName;
	Bitmap bitmap;
	boolean frontCamera;
	Uri uri;
	Location location;
	int width;
	int height;
	int rotation;
	int rotationFlag;
}
