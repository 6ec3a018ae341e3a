/*
 * Lets the user check or move detected face points on a photo and pick boy or girl before
 * compositing. onCreate resolves the image Uri, decodes it and calls initViews, which puts a
 * ManualAdjustView in the layout and starts FaceDetectTask on an ARGB_8888 copy. onFaceDetected
 * turns a detector result array into six marker values, or clears the marker when the array is
 * null. A boy or girl tap finishes any open CameraActivity and MapPictureActivity and starts a new
 * MapPictureActivity carrying the marked points as ScanFailArray.
 */
package com.brarara.magic.points;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.library.view.LoadingDialog;
import com.brarara.camerasdk.CameraUtils;
import com.brarara.gallery3d.util.ImageLoader;
import com.brarara.loverscamera.R;
import com.brarara.magic.MapPictureActivity;
import com.brarara.magic.MagicState;

import java.util.Arrays;

public class GetFaceSingleActivity extends Activity implements View.OnClickListener {
	
	private Bitmap originalBitmap;
	/**
	 * Immutable copy handed to FaceDetectTask so detection never gets the displayed bitmap;
	 * onDestroy leaves it unrecycled while the task runs.
	 */
	private Bitmap workingBitmap;
	
	private View backButton;
	private ManualAdjustView manualAdjustView;
	
	private View boyButton;
	private View girlButton;
	private Uri imageUri;
	private int[] faceData;
	
	private LoadingDialog progressDialog;
	private String indexText;
	private String themePath = "";
	private int themeIndex = -1;
	private FaceDetectTask faceDetectTask;


	/**
	 * Replaces anything already in the container with a fresh ManualAdjustView filling it.
	 */
	private void setupManualView(Bitmap basePicture) {
		LinearLayout adjustContainer = (LinearLayout) findViewById(R.id.manual_adjust_viewArea);
		adjustContainer.removeAllViews();
		LinearLayout.LayoutParams adjustParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		manualAdjustView = new ManualAdjustView(this, basePicture);	
		adjustContainer.addView(manualAdjustView, adjustParams);
	}

	/**
	 * Does nothing without a decoded bitmap; the loading dialog stays up until
	 * dismissProgressDialog.
	 */
	private void startFaceDetection() {
		if (originalBitmap != null) {
			progressDialog = new LoadingDialog(this, "");
			progressDialog.show();
			workingBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, false);
			faceDetectTask =new FaceDetectTask(this);
			faceDetectTask.execute(new Bitmap[] {workingBitmap});
		}
	}

	public void initViews() {
		if (originalBitmap != null) {
			setupManualView(originalBitmap);
		}
		backButton = findViewById(R.id.manual_adjust_back_btn);
		backButton .setOnClickListener(this);
		boyButton = findViewById(R.id.magic_mark_boy);
		girlButton = findViewById(R.id.magic_mark_girl);
		boyButton.setOnClickListener(this);
		girlButton.setOnClickListener(this);
		startFaceDetection();
	}

	/** 人脸检测结束 */
	public void onFaceDetected(int[] results) {
		faceData = results;
		
		// 获取手动标记人脸数据，传入主程序
		// 如果faceData!=null，传入faceData
		// 如果faceData==null，表示无人脸，手动操作返回
		if (faceData != null) {
			// Values 0 to 3 copy results[6..9], value 4 is results[12], and value 5 is the point
			// halfway from results[13] to results[19], with integer division. Example:
			// results[13]=100 and results[19]=140 give 120. The array must hold at least 20
			// entries.
			int[] pointValues = new int[6];
			for (int i = 0; i < pointValues.length; i++) {
				if (i > 3) {
					if (i == 4) {
						pointValues[i] = results[i + 8];
					} else {
						pointValues[i] = results[13] + (results[19] - results[13]) / 2;
					}
				} else {
					pointValues[i] = results[6 + i];
				}
			}
			Log.e("NOBLEST", "NOBLEST:" + Arrays.toString(pointValues));
			if (manualAdjustView != null) {
				manualAdjustView.getPointMarker().setPoints( pointValues);
			}
		}else{
			if (manualAdjustView != null) {
				manualAdjustView.getPointMarker().setPoints(null);
			}
		}
		// In both cases the markers are made visible and the view redrawn, so a null result leaves
		// empty markers for the user to place.
		if (manualAdjustView != null) {
			manualAdjustView.getPointMarker().setPointsVisible(true);
			manualAdjustView.invalidate();
		}
	}
	
	public void dismissProgressDialog(){
		if(progressDialog!=null&&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onClick(View view) {
		int[] recordData = null;
		// Marker points are read before the switch so both gender buttons pass what the user left
		// on screen.
		if(manualAdjustView!=null) recordData = manualAdjustView.getPointMarker().getPoints();
		switch(view.getId()){		
			case R.id.manual_adjust_back_btn:
				onBackPressed();
				break;
			case R.id.magic_mark_boy:
				// isFastClick(2000) blocks repeated taps; earlier camera and composite screens are
				// finished so only the new MapPictureActivity remains.
				if (!CameraUtils.isFastClick(2000) && manualAdjustView != null) {					
					Intent intent = new Intent(this,MapPictureActivity.class);	
					intent.putExtra("themepath", themePath);
					if (themeIndex >= 0){
						intent.putExtra("index", themeIndex + "");	
					}
					intent.putExtra("BoyGirl", "boy");
					intent.setFlags(0x4000000);
					intent.putExtra("ImagePath1", imageUri);
					intent.putExtra("ScanFailArray",recordData);	
					if(CameraActivity.instance!=null){
						CameraActivity.instance.finish();
					}
					if(MapPictureActivity.instance!=null){
						MapPictureActivity.instance.finish();
					}
					startActivity(intent);
					finish();
				}
				break;
			case R.id.magic_mark_girl:
				if (!CameraUtils.isFastClick(2000) && manualAdjustView != null) {
					Intent intent = new Intent(this,MapPictureActivity.class);	
					intent.putExtra("themepath", themePath);
					if (themeIndex >= 0){
						intent.putExtra("index", themeIndex + "");	
					}
					intent.putExtra("BoyGirl", "girl");
					intent.putExtra("ImagePath1", imageUri);
					intent.setFlags(0x4000000);
					intent.putExtra("ScanFailArray",recordData);	
					if(CameraActivity.instance!=null){
						CameraActivity.instance.finish();
					}
					if(MapPictureActivity.instance!=null){
						MapPictureActivity.instance.finish();
					}
					startActivity(intent);
					finish();
				}
				break;
			default:break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gymagic_manual_adjust_layout);
		Intent intent = getIntent();
		themePath = intent.getStringExtra("themepath");
		// Theme path and index fall back to MagicState when the extras are absent.
		if(themePath==null) themePath=MagicState.currentThemePath;
		indexText = intent.getStringExtra("index");
		if (indexText != null) {
			themeIndex = Integer.parseInt(indexText);
		}else{
			themeIndex = MagicState.currentThemeIndex;
		}
		String temp1 = intent.getStringExtra("ImagePath1");		
		imageUri = intent.getData();
		Log.e("GetFaceSingleActivity","mImagUri = " + imageUri + ",temp1=" + temp1);
		// A string ImagePath1 extra overrides the Intent's data Uri.
		if (temp1 != null) imageUri = Uri.parse(temp1);
		if(imageUri!=null){
			originalBitmap=ImageLoader.loadBitmap(imageUri, this);
			// A failed decode shows a toast and finishes; initViews still runs but skips the
			// adjust view and detection while originalBitmap is null.
			if(originalBitmap==null){
				Toast.makeText(this, getString(R.string.gylover_timecamera_load_bitmap_failed), Toast.LENGTH_LONG).show();
				finish();
			}
			initViews();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		boolean detecting = false;
		if (faceDetectTask != null) {
			// cancel(true) asks the task to interrupt; if it still reports RUNNING the working
			// copy is kept because the task may still read it.
			faceDetectTask.cancel(true);
			detecting = faceDetectTask.getStatus() == AsyncTask.Status.RUNNING;
		}
		dismissProgressDialog();
		faceDetectTask = null;
		if(originalBitmap!=null&&!originalBitmap.isRecycled()) {
		    originalBitmap.recycle();
		    originalBitmap=null;
		}
		if(!detecting&&workingBitmap!=null&&!workingBitmap.isRecycled()){
			workingBitmap.recycle();
			workingBitmap=null;
		}
	}
	

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
}
