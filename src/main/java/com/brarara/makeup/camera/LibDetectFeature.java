/*
 * Declares static native entry points into the DetectFeature library, taking Bitmaps, int arrays,
 * byte arrays and file paths and mostly returning int status values. No Java logic is present;
 * every call goes straight to native code. The library is bound once, in the static initializer,
 * before any method can run.
 */
package com.brarara.makeup.camera;

import android.graphics.Bitmap;

public class LibDetectFeature {

	public static native int MakeupFace(Bitmap aSrc, Bitmap aDst, int[] EyePos,
			String FileRoot, int[] model);

	public static native Bitmap DeformationWithNewPara(Bitmap aSrc,
			String FileRoot, int[] params, int[] model, int[] faceinfor);

	public static native int GaussianBlur(Bitmap aSrc, int brushRadius);

	public static native int GetTopicAllFacePos(int[] nFaceRect);

	public static native int GetTopicFacePos(Bitmap srcRGBA, Bitmap srcDetect,
			int[] nFaceRect);

	public static native int ManualGetTopicFacePos(Bitmap srcRGBA,
			Bitmap srcDetect, int[] nFaceRect, int[] nFaceInfo);

	public static native int DeformationWithPara(Bitmap aSrc,
			String FileRoot, int[] ModelParam, int DeformPos0, int DeformPos1,
			int Param0, int Param1);

	public static native int GetMagicFaceWithPara(Bitmap aSrc,
			String FileRoot, int[] ModelParam, int DeformPos0, int DeformPos1,
			byte[] picbytearray, int picbytearraySize, int Param0, int Param1);

	public static native int InitModelParam(Bitmap aSrc, int[] ModelParam,
			int[] EyeParam);

	public static native int GetMagicFaceWithPara1(Bitmap aSrc,
			String FileRoot, int[] ModelParam, int DeformPos0, int DeformPos1,
			byte[] picbytearray, int picbytearraySize, int isEye, int nIndex,
			String sDirPath);

	public static native int AndroidSepiaFilter(Bitmap aSrc,
			String FileRoot, int Param0, int Param1);

	public static native int InitCascadeFile(String pathstr);

	public static native int SaveBitmap2Png(Bitmap aSrc, String ContourPath);

	public static native int DeformationWithPoint(Bitmap aSrc,
			int[] SaveBMP, int[] pos);

	public static native int LightUpFromMask(Bitmap aSrc,
			Bitmap aSrcMask);

	public static native int PaintColorFilter(Bitmap aSrc, String image_path,
			String FileRoot, int posx, int posy, int Radius, int Param1);

	static {
		// This runs at class initialization, so it happens once, before the first native call. If
		// libDetectFeature is missing, the first access to this class fails with an
		// UnsatisfiedLinkError.
		System.loadLibrary("DetectFeature");
	}
}
