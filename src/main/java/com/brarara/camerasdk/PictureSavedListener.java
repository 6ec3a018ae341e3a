package com.brarara.camerasdk;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * PhotoSaveThread calls the Uri variant from its save thread. When result is false, the uri's
 * entry has already been deleted.
 */
public interface PictureSavedListener {

	/**
	 * bitmap保存之后回调
	 * 
	 * @param result
	 *            是否保存成功
	 * @param isFrontCamera
	 *            true:前置拍摄
	 * @param uri
	 *            图片路径
	 */
	void onPictureSaved(boolean result, boolean isFrontCamera, Uri uri);

	/**
	 * uri保存之后回调
	 * 
	 * @param result
	 *            是否保存成功
	 * @param isFrontCamera
	 *            true:前置拍摄
	 * @param bitmap
	 *            图片bitmap
	 */
	void onPictureSaved(boolean result, boolean isFrontCamera, Bitmap bitmap);
}
