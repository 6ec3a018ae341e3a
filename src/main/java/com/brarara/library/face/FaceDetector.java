/*
 * Wraps a native face-feature library: it makes sure three cascade XML files exist on disk,
 * registers their directory with the native side, and forwards bitmaps and int arrays to native
 * calls for face detection, colour filters and a face effect. getInstance creates the single
 * shared instance and runs the cascade setup once; the public constructor does not run that setup.
 * getMagicFaces keeps the image size in static fields and its pixel buffer in a file under the
 * app's files dir, so a call without a photo path relies on an earlier call that had one.
 */
package com.brarara.library.face;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.brarara.library.util.FileBytesUtil;
import com.brarara.makeup.camera.LibDetectFeature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector {
	private final String faceCascadeName = "haarcascade_frontalface_alt2.xml";// 人脸识别库
	private final String leftEyeCascadeName = "haarcascade_mcs_lefteye.xml";
	private final String rightEyeCascadeName = "haarcascade_mcs_righteye.xml";
	private final String cascadeDir = "jni_xml" + File.separator;
	private Context context;
	private String tag = FaceDetector.class.getSimpleName();
	/**
	 * Set on the first getInstance call and kept for the process; later calls ignore their context
	 * argument.
	 */
	private static FaceDetector instance = null;
	private final int bufferSize = 2048;
	/**
	 * Static and set only when getMagicFaces receives a photo path, so they carry the last decoded
	 * size into later calls, on any instance.
	 */
	public static int imageWidth;
	public static int imageHeight;
	private final static String cachePath = "facetemporary.dbx";

	public FaceDetector(Context context) {
		this.context = context;
	}

	private String getCacheFilePath() {
		return new File(context.getFilesDir(), cachePath).getAbsolutePath();
	}

	public static int applySepiaFilter(Bitmap bitmap, String path,
			int exposure, int percentage) {
		return LibDetectFeature.AndroidSepiaFilter(bitmap, path, exposure,
				percentage);
	}

	/**
	 * params needs at least four values; only the first four are passed, in order, and a shorter
	 * array throws ArrayIndexOutOfBoundsException.
	 */
	public static int applyPaintColorFilter(Bitmap bitmap, String path,
			String filter, int[] params) {
		return LibDetectFeature.PaintColorFilter(bitmap, path, filter,
				params[0], params[1], params[2], params[3]);
	}

	/**
	 * 单例
	 */
	public static FaceDetector getInstance(Context context) {
		// The cascade copy and native registration happen only here, on first creation.
		if (instance == null) {
			instance = new FaceDetector(context);
			instance.initCascadeFiles();
		}
		return instance;
	}

	public static void saveBitmapToPng(Bitmap bitmap, String path) {
		// Calls LibDetectFeature from com.brarara.camera, not the imported
		// com.brarara.makeup.camera class; getFaceData and getManualFacePos do the same.
		com.brarara.camera.LibDetectFeature.SaveBitmap2Png(bitmap, path);
	}

	/**
	 * 拷贝识别人脸的xml文件
	 * 
	 * @param srcDirName
	 * @param fileName
	 */
	private void copyAssetIfMissing(String srcDirName, String fileName) {
		// Existence is checked under srcDirName, and the copy is written to the same place.
		File faceCascadeFile = new File(srcDirName + File.separator + fileName);
		// An existing file is never overwritten, so a cascade already on disk from an earlier run
		// is kept as it is.
		if (!faceCascadeFile.exists()) {
			try {
				byte[] buffer = new byte[bufferSize];
				AssetManager assetManager = context.getAssets();
				// Assets come from jni_xml/ in the APK and are copied in 2048-byte chunks; any
				// error is swallowed here and never reaches the caller.
				InputStream is = assetManager.open(cascadeDir + fileName);
				FileOutputStream os = new FileOutputStream(faceCascadeFile);
				int bytesRead;
				while ((bytesRead = is.read(buffer)) != -1) {
					os.write(buffer, 0, bytesRead);
				}
				is.close();
				os.close();
			} catch (Exception ignore) {
			}
		}
	}

	public int getFaceData(Bitmap imgBmp, int[] pFaceInt) {// 得到人脸区域
		return com.brarara.camera.LibDetectFeature.GetFaceData(imgBmp, pFaceInt);
	}

	public List<Bitmap> getMagicFaces(String photoPath, Bitmap sourceBitmap,
			int[] magicParams, int type) {

		List<Bitmap> list = null;
		byte[] tempBuffer = null;
		int RETNUM = 1;
		try {
			if (null != photoPath) {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				// Decodes only the bounds, not the pixels, to size the buffer at 4 bytes per pixel
				// for ARGB_8888: a 100×50 photo needs 20000 bytes.
				opt.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(photoPath, opt);
				imageWidth = opt.outWidth;
				imageHeight = opt.outHeight;
				tempBuffer = new byte[imageWidth * imageHeight * 4];
			}
			byte[] buffer1 = null;
			// without a photo path, reuse the pixel buffer cached in the app's files dir
			if (null == photoPath && tempBuffer == null) {
				// The static width and height left by the last call with a path are what describe
				// this cached buffer.
				buffer1 = FileBytesUtil.readBytes(getCacheFilePath());
			} else {
				buffer1 = tempBuffer;
			}
			// The buffer passed here is afterwards saved to the cache file and copied into the
			// result bitmap.
			int result = LibDetectFeature.GetMagicFaceWithPara(sourceBitmap,
					photoPath, magicParams, 0x0102, 1, buffer1, imageWidth,
					imageHeight, type);
			// Saving after each call keeps the file in step with the newest buffer for a later
			// call with a null path.
			if (null != buffer1)
				FileBytesUtil.writeBytes(getCacheFilePath(), buffer1);

			// Only a native result of 1 yields a list; any other value, or any caught error,
			// returns null.
			if (RETNUM == result) {
				list = new ArrayList<Bitmap>(2);
				ByteBuffer buffer = ByteBuffer.wrap(buffer1);
				Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight,
						Bitmap.Config.ARGB_8888);
				// copyPixelsFromBuffer needs at least width×height×4 bytes, which is how
				// tempBuffer is sized.
				bitmap.copyPixelsFromBuffer(buffer);
				list.add(bitmap);
			} else {
				list = null;
			}
		} catch (OutOfMemoryError e) {
		} catch (NullPointerException e) {
		} catch (Exception e) {
			Log.e(tag, "Exception =>>" + e.getMessage());
		}
		return list;
	}

	void initCascadeFiles() {
		String dir = context.getFilesDir().getPath();
		// The files are copied first so the native loader can find them; the directory passed to
		// it ends with a separator.
		copyCascadeFiles(dir);
		// fall back to external storage when the cascades fail to load from the files dir
		if (LibDetectFeature.InitCascadeFile(dir + File.separator) <= 0) {
			try {
				dir = Environment.getExternalStorageDirectory()
						+ File.separator + "makeup/.xml";
				// The folder is created before copying because FileOutputStream does not create
				// parent directories.
				if (!new File(dir).exists())
					new File(dir).mkdirs();
				copyCascadeFiles(dir);
				LibDetectFeature.InitCascadeFile(dir + File.separator);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Copies the face, left-eye and right-eye cascades into srcDirName, skipping each one that is
	 * already present.
	 */
	void copyCascadeFiles(String srcDirName) {
		copyAssetIfMissing(srcDirName, faceCascadeName);
		copyAssetIfMissing(srcDirName, leftEyeCascadeName);
		copyAssetIfMissing(srcDirName, rightEyeCascadeName);
	}

	public int getManualFacePos(Bitmap sourceBitmap, int[] allRectInt) {
		return com.brarara.camera.LibDetectFeature.ManualGetFacePos(sourceBitmap, allRectInt);
	}
}
