/*
 * The static block loads the native library on first use of the class; if the library is missing,
 * initialization fails and no method can run.
 */
package com.brarara.camera;

import android.graphics.Bitmap;

/**
 * JNI bindings into the native library "DetectFeature" for face detection and PNG saving.
 */
public class LibDetectFeature {

	public static native int GetFaceData(Bitmap aSrc, int[] pFaceInt);

	public static native int ManualGetFacePos(Bitmap aSrc, int[] allRectInt);

	public static native int SaveBitmap2Png(Bitmap aSrc, String ContourPath);

	static {
		System.loadLibrary("DetectFeature");
	}
}
