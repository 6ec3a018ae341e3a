/*
 * Static helpers that send webpages and images to WeChat through one shared IWXAPI. registerApi
 * must run first, because both send methods call sendReq on the api field it sets. sendImage reads
 * the file's EXIF orientation; for oriented images it decodes a downsampled copy and straightens
 * it with rotateBitmap. Both send methods build the thumbnail with compressThumbnail and tag the
 * request with a timestamp transaction.
 */
package com.brarara.sdk.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Log;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WxShareHelper
{

	public static final String appId = ShareKeys.wxAppId;;

	/**
	 * Null until registerApi runs; each later registerApi call replaces it.
	 */
	private static IWXAPI api;

	/**
	 * 获取图片旋转角度.
	 * 
	 * @param path
	 *            图片路径
	 * @return the exif orientation
	 */
	public static int getExifOrientation(String path)
	{
		// Returned when reading the file throws IOException; a readable file without the tag
		// yields ORIENTATION_NORMAL (1).
		int result = -1;
		try
		{
			ExifInterface exifInterface = new ExifInterface(path);
			result = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		}
		catch (IOException e)
		{
			e.printStackTrace();

		}
		return result;
	}

	/**
	 * 获取图片.
	 * 
	 * @param bitmap
	 *            图片
	 * @param orientation
	 *            角度
	 * @return the bitmap
	 */
	public static Bitmap rotateBitmap(Bitmap bitmap, int orientation)
	{

		Matrix matrix = new Matrix();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// Orientations 5 to 8 turn the image a quarter turn, so the pivot comes from the swapped
		// size. A 4000x3000 bitmap with orientation 6 pivots at (1500, 2000) and comes out
		// 3000x4000.
		if (orientation == 6 || orientation == 8 || orientation == 5 || orientation == 7)
		{
			int temp;
			temp = width;
			width = height;
			height = temp;
		}

		switch (orientation)
		{
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				matrix.preScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				matrix.setRotate(180, width / 2f, height / 2f);
				break;
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				matrix.preScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				matrix.setRotate(90, width / 2f, height / 2f);
				// preScale applies the flip before the rotation set just above.
				matrix.preScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				matrix.setRotate(90, width / 2f, height / 2f);
				break;
			case ExifInterface.ORIENTATION_TRANSVERSE:
				matrix.setRotate(270, width / 2f, height / 2f);
				matrix.preScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				matrix.setRotate(270, width / 2f, height / 2f);
				break;
			// Covers 0, 1, -1 and unknown values: the same object is returned, not a copy.
			default:
				return bitmap;
		}
		// Filtering is on, and the source bitmap is left for the caller to recycle.
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return rotatedBitmap;
	}

	/**
	 * 注册到微信.
	 * 
	 * @param context
	 *            上下文
	 * @return wx api
	 */
	public static IWXAPI registerApi(Context context)
	{
		api = WXAPIFactory.createWXAPI(context, appId, false);
		api.registerApp(appId);
		return api;
	}

	/**
	 * 网页分享.
	 * 
	 * @param webpageUrl
	 *            网页地址
	 * @param title
	 *            分享标题
	 * @param description
	 *            分享描述
	 * @param thumb
	 *            题图
	 * @param thumbWidth
	 *            题图缩放宽度
	 * @param thumbHeight
	 *            题图缩放高度
	 * @param flag
	 *            分享选项
	 */
	public static void sendWebpage(String webpageUrl, String title, String description, Bitmap thumb, int thumbWidth, int thumbHeight, int flag)
	{
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = webpageUrl;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = description;
		// The thumb is optional here; without it, the message carries no thumbData.
		if (thumb != null)
		{
			msg.thumbData = compressThumbnail(thumb, false, thumbWidth, thumbHeight);
		}
		SendMessageToWX.Req req = new SendMessageToWX.Req();

		// The current time in milliseconds serves as the transaction id; sendImage appends "img"
		// instead.
		req.transaction = "" + System.currentTimeMillis();
		req.message = msg;
		req.scene = flag;

		api.sendReq(req);
	}

	/**
	 * 图片分享.
	 * 
	 * @param imageData
	 *            图片源数据
	 * @param localPath
	 *            图片本地路径
	 * @param token
	 *            未使用
	 * @param thumb
	 *            题图
	 * @param thumbWidth
	 *            题图缩放宽度
	 * @param thumbHeight
	 *            题图缩放高度
	 * @param flag
	 *            分享选项
	 */
	public static void sendImage(byte[] imageData, String localPath, String token, Bitmap thumb, int thumbWidth, int thumbHeight, int flag)
	{
		WXImageObject img = new WXImageObject();

		try
		{
			// 判断旋转方向，如有旋转则进行压缩
			int orientation = getExifOrientation(localPath);
			Bitmap bitmap;
			// -1 means the EXIF read failed and 0 is ORIENTATION_UNDEFINED; both send the caller's
			// thumb as the image. Any other value, including 1, decodes the file again and passes
			// it through rotateBitmap, which returns it unchanged for 1.
			if (orientation == 0 || orientation == -1)
			{
				img = new WXImageObject(thumb);
				bitmap = thumb;
			}
			else
			{
				bitmap = decodeSampledBitmap(localPath);
				bitmap = rotateBitmap(bitmap, orientation);
				int width = bitmap.getWidth();
				int height = bitmap.getHeight();
				img = new WXImageObject(bitmap);
			}

			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = img;
			msg.thumbData = compressThumbnail(bitmap, false, thumbWidth, thumbHeight);
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = System.currentTimeMillis() + "img";
			req.message = msg;

			req.scene = flag;

			api.sendReq(req);
			// Both bitmaps are recycled after sending, so thumb must be non-null and the caller
			// cannot use it afterwards.
			thumb.recycle();
			bitmap.recycle();
		}
		catch (Exception e)
		{
			// Every failure ends here, including a null api or an unreadable file whose decode
			// returns null. It is logged, and the caller gets no signal.
			Log.e("AAAAAAAAAAA", "call sendImageWx!!!!!!", e);
			e.printStackTrace();
		}
	}

	private static byte[] compressThumbnail(Bitmap bitmap, boolean recycle, int thumbWidth, int thumbHeight)
	{
		// The whole source is stretched into thumbWidth x thumbHeight without keeping its aspect
		// ratio; a 720x1280 bitmap drawn into 150x150 becomes a squashed square. Both sizes must
		// be positive, or createBitmap throws.
		Bitmap thumbBmp = Bitmap.createBitmap(thumbWidth, thumbHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(thumbBmp);
		canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, thumbWidth, thumbHeight), null);
		if (recycle)
			bitmap.recycle();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		thumbBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		thumbBmp.recycle();
		byte[] data = bos.toByteArray();
		try
		{
			bos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 加载图片.
	 * 
	 * @param path
	 *            图片的路径
	 * @return the bitmap
	 */
	private static Bitmap decodeSampledBitmap(String path)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only outWidth and outHeight, so no pixels are allocated before the
		// sample size is chosen.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path,options);
		options.inJustDecodeBounds = false;
		int w=720;
		int h=1280;
		int be=1;
		// Landscape images wider than 720 scale by width, portrait images taller than 1280 scale
		// by height, and square ones never scale. For 4000x3000, be = (int)(4000/720f) = 5; the
		// decoder rounds this down to the power of two 4, giving 1000x750.
		if(options.outWidth>options.outHeight && options.outWidth>w){
		be = (int) (options.outWidth / (float) w);
		}else if(options.outWidth<options.outHeight && options.outHeight>h){
		be = (int) (options.outHeight / (float) h);
		}
		if(be<=0)be=1;
		options.inSampleSize=be;	
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		int bitW = bitmap.getWidth();
		int bitH = bitmap.getHeight();
		return bitmap;
	}

}
