package com.brarara.gpuimage;

import android.graphics.Bitmap;

/**
 * Stand-in: the Java face of the GPU filter library's native code (skin smoothing), which is not
 * rebuilt. Declarations only; under Robolectric (package instrumented) they answer defaults.
 */
public class GPUImageNativeLibrary {
	static {
		System.loadLibrary("gpuimage-library");
	}

	/** Smoothing strength and detail level of the live filter and of skinBeauty. */
	public static native void skinBeautySetParameter(int level, int detail);

	/** Writes the smoothed src into dst (same size). */
	public static native int skinBeauty(Bitmap src, Bitmap dst);
}
