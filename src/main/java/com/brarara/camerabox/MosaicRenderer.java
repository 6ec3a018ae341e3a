/*
 * Exposes static native entry points whose code lives in the jni_mosaic library; the static
 * initializer loads that library when the class is first used, before any call.
 */
package com.brarara.camerabox;

public class MosaicRenderer {

	static {
		System.loadLibrary("jni_mosaic");
	}
	
	
	public native static int init();
	
    public native static void setWarping(boolean warping);
	
	public native static void reset(int width, int height, boolean landscape);
	
	public native static void updateMatrix();
	
	public native static void step();
	
	public native static void ready();
	
	public native static void transferGPUtoCPU();
	
	public native static void preprocess(float[] yuv);
	
}
