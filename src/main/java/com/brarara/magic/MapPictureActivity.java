/*
 * Shows a face composited into a theme picture and lets the user save it or take a photo for a
 * second face. onCreate reads the theme path, image Uri, gender and hand-marked face points from
 * the Intent, starts LoadImageTask when a Uri is present, and, unless the image came from the
 * gallery, restoreFromCache shows a cached composite or starts ComposeTask. composeFace beautifies
 * the bitmap in scaledBitmapRef and asks FaceDetector for composited faces, choosing boy or girl
 * points from themeData through MagicState flags that outlive this activity until resetFaceFlags
 * clears them. Saving and the PhotoViewer preview share isLoading, isSaved and the visibility of
 * the picture and bars.
 */
package com.brarara.magic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.library.face.FaceDetector;
import com.brarara.camerasdk.CameraUtils;
import com.brarara.library.view.LoadingDialog;
import com.brarara.gallery3d.photo.PhotoViewer;
import com.brarara.gallery3d.photo.task.SaveBitmapTask;
import com.brarara.camerasdk.CameraUtils;
import com.brarara.gallery3d.util.ImageLoader;
import com.brarara.loverscamera.R;
import com.brarara.magic.theme.ThemeSeleteActivity;
import com.brarara.magic.theme.ThemeData;
import com.brarara.magic.ui.TouchImageView;
import com.brarara.util.ToastUtil;

import java.io.Closeable;
import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 静态合成时操作更新面孔
 * gallery进入和拍照进入都会来到次Activity 
 *
 */
public class MapPictureActivity extends Activity implements View.OnClickListener {
	
	/**
	 * Latest created instance, set in onCreate; GetFaceSingleActivity finishes it before starting
	 * a new one.
	 */
	public static MapPictureActivity instance;

	static String TAG=MapPictureActivity.class.getSimpleName();
	//屏幕宽高
	static float screenWidth;
	static float screenHeight;
	//imageView和返回按钮
	TouchImageView pictureView;
	ImageView returnButton;
	ImageButton backButton;  //返回按钮
	LoadingDialog progressDialog;	//正在加载视图
	private String gender; //性别

	//图片缓存
	android.support.v4.c.c<String, Bitmap> bitmapCache;
	//合成失败的视图
	View composeFailView;  //合成出错页面
	ThemeData themeData;
	boolean isFirstLoad=true;
	/**
	 * Stays -1 until composeFace picks a face: 1 for boy points, 2 for girl points.
	 */
	int faceType=-1;
	//各种异步任务
	LoadImageTask loadImageTask;
	ComposeTask composeTask;
	
	/**
	 * Decoded source photo, held softly so memory pressure may drop it; loadScaledBitmap decodes
	 * again when the referent is gone or recycled.
	 */
	SoftReference<Bitmap> scaledBitmapRef = null;
	Bitmap composedBitmap = null;
	
	String themePath ="";
	private String unusedText="";
	private boolean fromGallery = false;
	private Integer cameraId = -1;
	/**
	 * Theme point set chosen by composeFace and passed to getMagicFaces.
	 */
	private int[] facePoints;  //脸部坐标点
	/**
	 * Points marked by hand in GetFaceSingleActivity, from the ScanFailArray extra; when present
	 * they go to getManualFacePos before compositing.
	 */
	private int[] scanFailArray;
	private  List<String> unusedPathList = null;
	private boolean isFromCollection = false;
	
	private long lastClickTime = 0;
	
	Uri imageUri = null;
	
	//保存合成图片
	String savedImagePath;
	Uri savedImageUri;
	/**
	 * When true, saveBitmap reopens the saved copy instead of writing again, and onBackPressed
	 * finishes without the discard dialog.
	 */
	boolean isSaved = false;
	
	private int themeIndex = -1;
	private PhotoViewer imageLoader;
	/**
	 * True while the PhotoViewer preview covers the screen; back then restores the views instead
	 * of leaving.
	 */
	private boolean isLoading = false;
	
	private List<Bitmap> composedBitmaps = null;
	
	float[] pointX = null;
	float[] pointY = null;	
	
	View topView;
	View bottomView;
	
	/**
	 * New saves go through SaveBitmapTask, whose listener receives the outcome; a repeat request
	 * after saving shows a toast and reopens the saved image.
	 */
	private void saveBitmap(Bitmap bmp){
		if (isSaved) {
			ToastUtil.getInstance().show(getString(R.string.gymagic_saved_already), this);
			loadImage(savedImageUri, savedImagePath);
		} else {
			SaveBitmapTask task = new SaveBitmapTask(this,
					null, null,
					new SaveBitmapListener(this));
			task.execute(bmp);
		}
	}
	
	
	/**
	 * Hides the composite and its bars, then shows uri/filepath in a PhotoViewer created on first
	 * use and reused after; showViews reverses this.
	 */
	final void loadImage(Uri uri,String filepath){
		pictureView.setVisibility(View.INVISIBLE);
		topView.setVisibility(View.INVISIBLE);
		bottomView.setVisibility(View.INVISIBLE);
		if (imageLoader == null) {
			imageLoader = new PhotoViewer(this, uri, filepath, true, false);
		} else {
			imageLoader.load(uri, filepath, true, false);
		}	
		isLoading = true;
	}

	// Package access to the private helpers for the task and listener classes
	static void updateFacePoints(MapPictureActivity activity, int[] pointArray) {
		activity.setPointsFromArray(pointArray);
	}
	
	/** 设置脸部合成点 */
	private void setPointsFromArray(int[] pointArray) {
		pointX = new float[pointArray[0]];
		pointY = new float[pointArray[0]];
		// pointArray[0] is the count n, followed by triples where point i (from 1) has x at 3i-1
		// and y at 3i; the first value of each triple is skipped. Example: [2, a, 10, 20, b, 30,
		// 40] gives pointX {10, 30} and pointY {20, 40}. The array must hold at least 3n+1 values.
		for (int i = 1; i < pointArray[0] + 1; i++) {
			pointX[i - 1] = pointArray[i * 3 - 1];
			pointY[i - 1] = pointArray[i * 3];
		}
	}
	
	/**
	 * Decodes only when scaledBitmapRef holds no usable bitmap, and returns false only when
	 * decoding throws. A null decode still returns true with an empty reference, so callers must
	 * check scaledBitmapRef.get().
	 */
	private boolean loadScaledBitmap(Uri fileUri) {
		Bitmap bitmap = null;
		Closeable bitmapStream = null;
		boolean result;
		
		if (scaledBitmapRef == null || scaledBitmapRef.get() == null
				|| scaledBitmapRef.get().isRecycled()) {
			try {
				bitmap = ImageLoader.decodeBitmap(ImageLoader.openInputStream(fileUri, this), this);
				scaledBitmapRef = new SoftReference<Bitmap>(bitmap==null ? null : bitmap);
				result=true;
			} catch (Exception ex) {
				Log.e(TAG,"Exception in loadScaledBitmap >>> ",ex);
				result=false;
			} finally {
				CameraUtils.closeQuietly(bitmapStream);
			}
		}else{
			result=true;
		}
		return result;
	}

	static boolean loadScaledBitmapFor(MapPictureActivity activity, Uri fileUri) {
		return activity.loadScaledBitmap(fileUri);
	}

	static void saveBitmapFor(MapPictureActivity activity, Bitmap bmp) {
		activity.saveBitmap(bmp);
	}
	

	/**
	 * Binds views and listeners and stores the screen size in the static fields. On a first pass
	 * (MagicState.secondPass false) the save button and bottom bar are hidden, so saving is
	 * offered only once the second face is in.
	 */
	private void initViews() {
		bottomView = findViewById(R.id.mappicture_bottom);
		topView = findViewById(R.id.mappicture_top);
		bitmapCache = new BitmapCache(this,
			     10485760);
		pictureView = (TouchImageView) findViewById(R.id.mappicture);
		returnButton = (ImageView) findViewById(R.id.mappicture_ret);
		composeFailView = findViewById(R.id.gymagic_compose_fail);
		composeFailView.findViewById(R.id.scan_tip_btn).setOnClickListener(this);
		returnButton.setOnClickListener(this);
		pictureView.setMaxZoom(8.0F);
		pictureView.setOnClickListener(this);
		backButton=(ImageButton) findViewById(R.id.btnBack);
		backButton.setOnClickListener(this);
		saveButton = ((TextView)findViewById(R.id.map_picture_save_btn));
		if(!MagicState.secondPass){
			saveButton.setVisibility(View.GONE);
			bottomView.setVisibility(View.GONE);
		}
		saveButton.setOnClickListener(this);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		MapPictureActivity.screenHeight = dm.heightPixels;
		MapPictureActivity.screenWidth = dm.widthPixels;
	}
	
	/*要需要释放bitmap时就调此方法*/
	private void releaseBitmaps(){
		// Called from onDestroy; after it neither the source nor the composite may be drawn.
		if (scaledBitmapRef != null&&scaledBitmapRef.get()!=null) {
			scaledBitmapRef.get().recycle();
		}
		if (composedBitmap != null) {
			composedBitmap.recycle();
		}	
		bitmapCache.a();
	}

	/**
	 * Opens CameraActivity on the front camera for the second face with the theme path, index and
	 * collection flag. secondPass is set first so later composeFace calls use mode 1 without a
	 * theme path and initViews keeps the save controls.
	 */
	private void launchCamera(){
		Intent intent = new Intent();		
		intent.putExtra("android.intent.extras.CAMERA_FACING",
				Camera.CameraInfo.CAMERA_FACING_FRONT);	
		intent.setClass(MapPictureActivity.this, CameraActivity.class);
		intent.putExtra("themepath", themePath);
		intent.putExtra("isFromCollection", isFromCollection);
		if (themeIndex >= 0) {
			// Sent as a string because onCreate reads index with getStringExtra and parseInt.
			intent.putExtra("index", themeIndex + "");	
		}
		intent.putExtra("key_is_from_timecamera", true);
		MagicState.secondPass = true;
		startActivity(intent);
	}
	
	/**尝试从缓存中获取*/
	private void restoreFromCache(){
		// A cached, unrecycled composite for this themePath is shown at once with a hint toast;
		// otherwise, or if the lookup throws NullPointerException, ComposeTask is started to build
		// one.
		try {
			Bitmap bmp = (Bitmap) bitmapCache.a(themePath);
			if (bmp != null) {
				if (bmp != null && !bmp.isRecycled()) {
					pictureView.setImageBitmap(bmp);
					composedBitmap = bmp;
					ToastUtil.getInstance().showWithLayout(getString(R.string.gymagic_image_slip_tips),this, R.layout.gymagic_theme_toast_custom);
					return;
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		composeTask = new ComposeTask(this);
		composeTask.execute(new Uri[0]);
	}

	
	/** 
	 * 静态合成过程 
	 * 先美化再合成
	 * */
	final void composeFace(){
		// Any exception is logged and leaves composedBitmap as it was.
		try {
			FaceDetector.getInstance(getApplicationContext()).applyBeauty(scaledBitmapRef.get(),100, 60);
			FaceDetector.getInstance(getApplicationContext()).applyBeautyDetail(scaledBitmapRef.get(), 70,8, 5, 25);
			// The requested gender's slot is used first and the other one if it is taken. Example:
			// girl requested with girlUsed true and boyUsed false gives boyPoints and faceType 1.
			// When both are used, facePoints keeps its previous value.
			if (gender.equalsIgnoreCase("girl")) {
				if (!MagicState.girlUsed) {
					facePoints = themeData.girlPoints;
					MagicState.girlUsed = true;
					faceType = 2;
				} else if (!MagicState.boyUsed) {
					facePoints = themeData.boyPoints;
					MagicState.boyUsed = true;
					faceType = 1;
				}
			} else if(gender.equalsIgnoreCase("boy")){
				if (!MagicState.boyUsed) {
					facePoints = themeData.boyPoints;
					MagicState.boyUsed = true;
					faceType = 1;
				} else if (!MagicState.girlUsed) {
					facePoints = themeData.girlPoints;
					MagicState.girlUsed = true;
					faceType = 2;
				}
			}
			// A first pass composites onto the theme picture at themePath with mode 0; a second
			// pass passes no path and mode 1. Only the first bitmap of the returned list is shown
			// or saved.
			if (!MagicState.secondPass) {
				if (scanFailArray != null) {
					FaceDetector.getInstance(getApplicationContext()).getManualFacePos(scaledBitmapRef.get(), scanFailArray);
				}
				composedBitmaps = FaceDetector.getInstance(getApplicationContext()).getMagicFaces(themePath, scaledBitmapRef.get(), facePoints, 0);
				if (composedBitmaps != null) {
					composedBitmap = composedBitmaps.get(0);
				}
			} else {
				if (scanFailArray != null) {
					FaceDetector.getInstance(getApplicationContext()).getManualFacePos(scaledBitmapRef.get(), scanFailArray);
				}	
				composedBitmaps = FaceDetector.getInstance(getApplicationContext()).getMagicFaces(null, scaledBitmapRef.get(), facePoints, 1);
				if (composedBitmaps != null) {
					composedBitmap = composedBitmaps.get(0);
				}
			}
		}catch (Exception e) {
			Log.e(TAG,"composeFace >>> ",e);
		}
	}

	public void showViews(){
		if (pictureView != null) {
			pictureView.setVisibility(View.VISIBLE);
		}
		if (topView != null) {
			topView.setVisibility(View.VISIBLE);
		}
		if (bottomView != null) {
			bottomView.setVisibility(View.VISIBLE);
		}	
		if(imageLoader!=null) imageLoader.hide();
		isLoading = false;
	}
	
	/**
	 * Clears the shared pass and slot flags so the next composite starts as a first pass.
	 */
	public void resetFaceFlags() {
		MagicState.secondPass = false;
		MagicState.boyUsed = false;
		MagicState.girlUsed = false;
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes a PhotoViewer sub-view, then leaves the preview, and only then leaves
		// the screen; an unsaved second-pass composite asks first through the listener classes.
		if(imageLoader!=null&&imageLoader.isSubViewShowing()) imageLoader.closeSubView();
		else if(isLoading) showViews();
		else{
			if (MagicState.secondPass && !isSaved) {
				final AlertDialog builder = new AlertDialog.Builder(this).create();
				builder.show();
				final Window window = builder.getWindow();
				window.setContentView(R.layout.gy_alert_dialog);
				WindowManager.LayoutParams attributes = window.getAttributes();
				attributes.x = -2;
				attributes.y = -40;		
				window.setAttributes(attributes);
				((TextView) window.findViewById(R.id.alter_dialog_duowei_message))
						.setText(R.string.gymagic_choose_goto_save);
				((TextView) window.findViewById(R.id.positivebutton))
						.setText(R.string.gylover_discard_cancel);
				((TextView) builder.getWindow().findViewById(R.id.positivebutton))
						.setOnClickListener(new DialogCancelListener(this, builder));
				((TextView) builder.getWindow().findViewById(R.id.negativebutton))
						.setText(R.string.gylover_discard_ok);

				((TextView) builder.getWindow().findViewById(R.id.negativebutton))
						.setOnClickListener(new DialogConfirmListener(this, builder));
			} else {
				finish();
			}
		}
	}

	View saveButton;
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
			case R.id.mappicture_ret:
				if (!CameraUtils.isFastClick(1500)) {
					launchCamera();
				}
				break;
			case R.id.scan_tip_btn:
			case R.id.btnBack:
				onBackPressed();
				break;
			case R.id.map_picture_save_btn:
				saveBitmap(composedBitmap);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gymagic_mappicture);
		instance = this;
		initViews();
		Intent intent = getIntent();
		themePath = intent.getStringExtra("themepath");
		// Theme path and index fall back to MagicState when the extras are absent; index arrives
		// as a decimal string.
		if(themePath==null) themePath = MagicState.currentThemePath;		
		isFromCollection = intent.getBooleanExtra(ThemeSeleteActivity.isFromCollectionExtra,
				false);		
		cameraId = intent.getIntExtra("cameraId",
				-1);
		imageUri = (Uri) intent.getParcelableExtra("ImagePath1");
		gender = intent.getStringExtra("BoyGirl");
		String index = intent.getStringExtra("index");
		if (index != null) {
			themeIndex = Integer.parseInt(index);
		} else {
 			themeIndex = MagicState.currentThemeIndex;
		}
		fromGallery = intent.getBooleanExtra("fromGallery", false);
		scanFailArray = intent
				.getIntArrayExtra("ScanFailArray");	
		if(imageUri!=null){
			loadImageTask = new LoadImageTask(this);
			loadImageTask.execute(new Uri[] { imageUri });
		}
		// Gallery launches skip the cache lookup and ComposeTask here, so only LoadImageTask runs
		// when a Uri was passed.
		if(!fromGallery) restoreFromCache();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Task references are dropped without cancelling the tasks.
		releaseBitmaps();
		dismissProgressDialog();
		ToastUtil.getInstance().cancel();
		loadImageTask = null;
		composeTask = null;
		if(imageLoader!=null) imageLoader.release();
	}

	public void dismissProgressDialog(){
		if(progressDialog!=null&&progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode, Intent intent) {
		try{
			super.onActivityResult(requestCode, resultCode, intent);
			// Forwards results to the viewer's handler; a missing viewer raises
			// NullPointerException, which is ignored.
			if(imageLoader.resultHandler!=null){imageLoader.resultHandler.onActivityResult(requestCode, resultCode, intent);}
		}catch(NullPointerException e){}
	}
	
	@Override
	protected void onPause() {
		com.umeng.a.f.a(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		com.umeng.a.f.b(this);
		super.onResume();
	}
	
	
}
