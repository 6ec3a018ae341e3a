/*
 * Composes the activity's source image with a theme's big.png off the UI thread. doInBackground
 * reads the theme config into a FaceTemplate. Then, when an image URI was given, composeFace
 * copies the source bitmap and passes it, the template's face points and the big.png path to
 * FaceDetector.getMagicFaces. The first returned bitmap is the result. onPostExecute shows it
 * scaled by 2.0, or hides the progress on failure, and errors are only logged.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.brarara.library.face.FaceDetector;

import java.io.File;
import java.util.List;

public class ComposeFaceTask extends AsyncTask<Void, Void, Boolean> {
	private static String TAG = ComposeFaceTask.class.getSimpleName();
	
	private CustomizeFaceActivity activity;
	
	private String themePath;
	
	private Uri imageUri;
	
	private Bitmap resultBitmap = null;
	
	private List<Bitmap> composedBitmaps = null;
	
	private int[] facePoints;
	
	private int[] manualPoints;
	
	private FaceTemplate template;
	
	public ComposeFaceTask(CustomizeFaceActivity activity, String themePath, Uri imageUri, int[] manualPoints) {
		this.activity = activity;
		this.themePath = themePath;
		this.imageUri = imageUri;
		this.manualPoints = manualPoints;
	}
	

	
	private void composeFace() {
		Log.e(TAG, "composeFace begin");
		try {
			facePoints = template.facePoints;
			// The ARGB_8888 copy keeps the detector away from the activity's own bitmap; passing
			// false makes the copy immutable.
			Bitmap currentBmp = this.activity.getSourceBitmap().copy(Bitmap.Config.ARGB_8888, false);
			// When manual points were given, they reach the detector with this same copy before
			// getMagicFaces runs.
			if(manualPoints!=null){
				Log.e(TAG, "before ManualGetFacePos");
				FaceDetector.getInstance(this.activity.getApplicationContext()).getManualFacePos(currentBmp, manualPoints);
				Log.e(TAG, "after ManualGetFacePos");
			}
			Log.e(TAG, "before getMagicFaceData2");
			composedBitmaps = FaceDetector.getInstance(this.activity.getApplicationContext()).getMagicFaces(
					themePath+File.separator+"big.png", currentBmp, facePoints, 0);
			Log.e(TAG, "after getMagicFaceData2");
			if(composedBitmaps!=null){
				// An empty list makes get(0) throw; the catch below then leaves resultBitmap null,
				// so doInBackground returns false.
				resultBitmap = composedBitmaps.get(0);
			}
		}catch (Throwable e) {
			Log.e(TAG, "composeFace >>> " , e);
		}
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {

		try {
			Log.e(TAG, "doInBackground mThemePath >>>> " + themePath);
			// parseConfig never returns null, but an unknown "ty" value makes FaceType.valueOf
			// throw, which lands in the catch below and leaves template null.
			template = new FaceConfigReader(themePath, activity).parseConfig();
			
			if(template!=null) {
		
				resultBitmap = null;
				
				if(imageUri!=null) {
					composeFace();
				}
			}
		} catch (Throwable e) {
			Log.e(TAG, "ComposeBitmap >>> " , e);
		}
		
		if (resultBitmap == null) {
			return false;
		} else {
			return true;
		}
	
	}

	/** 显示源图与贴纸合成的结果 */
	@Override
    protected void onPostExecute(Boolean result) {
        try {
            // A failed run only closes the progress that the preview click opened.
            if (isCancelled() || !result) {
                activity.hideProgress();
                return;
            }
            if (resultBitmap != null) {
            	Bitmap bmp = com.brarara.library.util.BitmapUtils.scaleBitmap(resultBitmap, 2.0F, true);
            	activity.showResult(bmp);
            }
        } catch (Throwable e) {
            Log.e(TAG, "onPostExecute >>> " , e);
        }
    }
}
