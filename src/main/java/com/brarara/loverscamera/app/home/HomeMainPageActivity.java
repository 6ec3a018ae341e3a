/*
 * Home screen with two absolutely positioned buttons, one to the camera and one to the community,
 * drawn over two counter-rotating views and six clouds drifting on a slant. onCreate sets up
 * updates and push, then reads the display size. It then builds the cloud paths and button
 * positions from that size and fetches remote config. Animations start in onResume and are cleared
 * in onPause, so they run only while the screen is in front. Back pressed twice within two seconds
 * exits the app; a single press only shows a toast.
 */
package com.brarara.loverscamera.app.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.library.util.BitmapUtils;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.util.ToastManager;
import com.brarara.loverscamera.util.ViewUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

public class HomeMainPageActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Screen size in pixels, filled in onCreate before initViews. Every cloud path and button
	 * position comes from it, so it must be set before initClouds and layoutButtons run.
	 */
	private DisplayMetrics displayMetrics;

	private View cameraButton;
	private View communityButton;

	private View rotatingView;
	private View reverseRotatingView;

	/**
	 * Parent of the six cloud views. It is shown when animations start and made invisible when
	 * they stop.
	 */
	private FrameLayout cloudContainer;

	private ImageView cloudView1;
	private ImageView cloudView2;
	private ImageView cloudView3;
	private ImageView cloudView4;
	private ImageView cloudView5;
	private ImageView cloudView6;

	/**
	 * Start and end offsets of cloud 1's translate animation, in pixels relative to where the view
	 * is laid out. Clouds 2 to 6 have the same four fields.
	 */
	private float cloud1StartX;
	private float cloud1EndX;
	private float cloud1StartY;
	private float cloud1EndY;

	private float cloud2StartX;
	private float cloud2EndX;
	private float cloud2StartY;
	private float cloud2EndY;

	private float cloud3StartX;
	private float cloud3EndX;
	private float cloud3StartY;
	private float cloud3EndY;

	private float cloud4StartX;
	private float cloud4EndX;
	private float cloud4StartY;
	private float cloud4EndY;

	private float cloud5StartX;
	private float cloud5EndX;
	private float cloud5StartY;
	private float cloud5EndY;

	private float cloud6StartX;
	private float cloud6EndX;
	private float cloud6StartY;
	private float cloud6EndY;

	/**
	 * Button positions in pixels computed by layoutButtons. They are truncated to int when written
	 * into the layout params.
	 */
	private float cameraX;
	private float cameraY;

	private float communityX;
	private float communityY;

	/**
	 * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
	 * always show the toast.
	 */
	private long lastBackPressTime = 0l;

	/**
	 * initClouds runs first and layoutButtons last; the latter needs both button views already
	 * found.
	 */
	private void initViews() {
		initClouds();
		cameraButton = findViewById(R.id.camera_button);
		communityButton = findViewById(R.id.community_button);
		reverseRotatingView = findViewById(R.id.rotating_view_reverse);
		rotatingView = findViewById(R.id.rotating_view);

		// Both buttons route to this activity's onClick, which picks the action by view id.
		ViewUtils.setOnClickListeners(this, new View[] { cameraButton,
				communityButton });

		layoutButtons();
	}

	/**
	 * Builds six cloud image views that share one layout params object. Each starts 1.2 screen
	 * widths right of its layout position and ends 0.8 widths left of it, a horizontal travel of 2
	 * widths. Each falls by 2 widths times tan 30°, so every path slopes 30° downward. For
	 * example, on a 1080×1920 screen cloud 1 runs from (1296, -480) to about (-864, 767).
	 */
	private void initClouds() {
		cloudContainer = (FrameLayout) findViewById(R.id.cloud_container);
		// Both bitmaps go through BitmapUtils.applyEffect with the same arguments. Clouds 1 to 4
		// use the first image and clouds 5 and 6 use the second.
		Bitmap normalCloudBitmap = BitmapUtils.applyEffect(
				BitmapFactory.decodeResource(getResources(),
						R.drawable.home_layout_cloud1), -30, true);
		Bitmap reversedCloudBitmap = BitmapUtils.applyEffect(
				BitmapFactory.decodeResource(getResources(),
						R.drawable.home_layout_cloud2), -30, true);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// xRatio and xRatio2 fix the horizontal path for all clouds. yRatio and yRatio2 are reused
		// for each cloud as its start Y and its vertical drop.
		float xRatio = 1.2f;
		float xRatio2 = 2f;
		float yRatio = 0;
		float yRatio2 = 0;

		// The view is added at its layout position. The translate animation moves it relative to
		// that point, so the start and end values are offsets, not absolute coordinates.
		cloudView1 = new ImageView(this);
		cloudView1.setLayoutParams(lp);
		cloudView1.setImageBitmap(normalCloudBitmap);
		cloudContainer.addView(cloudView1);
		cloud1StartX = displayMetrics.widthPixels * xRatio;
		cloud1EndX = -displayMetrics.widthPixels * (xRatio2 - xRatio);
		yRatio = -displayMetrics.heightPixels * 2 / 8f;
		cloud1StartY = yRatio;
		// The drop is truncated to whole pixels before it is added to the start Y. For a 1080-wide
		// screen, 2160 × tan 30° ≈ 1247.08 becomes 1247.
		yRatio2 = (int) (displayMetrics.widthPixels
				* xRatio2 * Math.tan(Math.toRadians(30)));
		cloud1EndY = yRatio + yRatio2;

		cloudView2 = new ImageView(this);
		cloudView2.setLayoutParams(lp);
		cloudView2.setImageBitmap(normalCloudBitmap);
		cloudContainer.addView(cloudView2);
		cloud2StartX = displayMetrics.widthPixels * xRatio;
		cloud2EndX = -displayMetrics.widthPixels * (xRatio2 - xRatio);
		yRatio = -displayMetrics.heightPixels * 1 / 8f;
		cloud2StartY = yRatio;
		yRatio2 = (int) (displayMetrics.widthPixels
				* xRatio2 * Math.tan(Math.toRadians(30)));
		cloud2EndY = yRatio + yRatio2;

		cloudView3 = new ImageView(this);
		cloudView3.setLayoutParams(lp);
		cloudView3.setImageBitmap(normalCloudBitmap);
		cloudContainer.addView(cloudView3);
		cloud3StartX = displayMetrics.widthPixels * xRatio;
		cloud3EndX = -displayMetrics.widthPixels * (xRatio2 - xRatio);
		yRatio = displayMetrics.heightPixels * 2 / 8f;
		cloud3StartY = yRatio;
		yRatio2 = (int) (displayMetrics.widthPixels
				* xRatio2 * Math.tan(Math.toRadians(30)));
		cloud3EndY = yRatio + yRatio2;

		cloudView4 = new ImageView(this);
		cloudView4.setLayoutParams(lp);
		cloudView4.setImageBitmap(normalCloudBitmap);
		cloudContainer.addView(cloudView4);
		cloud4StartX = displayMetrics.widthPixels * xRatio;
		cloud4EndX = -displayMetrics.widthPixels * (xRatio2 - xRatio);
		yRatio = displayMetrics.heightPixels * 4 / 8f;
		cloud4StartY = yRatio;
		yRatio2 = (int) (displayMetrics.widthPixels
				* xRatio2 * Math.tan(Math.toRadians(30)));
		cloud4EndY = yRatio + yRatio2;

		cloudView5 = new ImageView(this);
		cloudView5.setLayoutParams(lp);
		cloudView5.setImageBitmap(reversedCloudBitmap);
		cloudContainer.addView(cloudView5);
		cloud5StartX = displayMetrics.widthPixels * xRatio;
		cloud5EndX = -displayMetrics.widthPixels * (xRatio2 - xRatio);
		yRatio = displayMetrics.heightPixels * 1 / 9f;
		cloud5StartY = yRatio;
		yRatio2 = (int) (displayMetrics.widthPixels
				* xRatio2 * Math.tan(Math.toRadians(30)));
		cloud5EndY = yRatio + yRatio2;

		cloudView6 = new ImageView(this);
		cloudView6.setLayoutParams(lp);
		cloudView6.setImageBitmap(reversedCloudBitmap);
		cloudContainer.addView(cloudView6);
		cloud6StartX = displayMetrics.widthPixels * xRatio;
		cloud6EndX = -displayMetrics.widthPixels * (xRatio2 - xRatio);
		yRatio = displayMetrics.heightPixels * 4 / 9f;
		cloud6StartY = yRatio;
		yRatio2 = (int) (displayMetrics.widthPixels
				* xRatio2 * Math.tan(Math.toRadians(30)));
		cloud6EndY = yRatio + yRatio2;
	}

	/**
	 * Logs an analytics event, then starts CameraActivity with is_from_home set to true and
	 * is_finish set to false. This activity is not finished, so going back returns here.
	 */
	private void openCamera() {
		MobclickAgent.onEvent(this, "home_main_camera");
		Intent intent = new Intent(this, CameraActivity.class);
		intent.putExtra("is_from_home", true);
		intent.putExtra("is_finish", false);
		startActivity(intent);
	}

	/**
	 * Logs its own analytics event and opens the community screen without finishing this one.
	 */
	private void openCommunity() {
		MobclickAgent.onEvent(this, "home_main_community_home");
		startActivity(new Intent(this, HomeCommunityActivity.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.camera_button:
			openCamera();
			break;
		case R.id.community_button:
			openCommunity();
			break;
		}
	}

	/**
	 * Asks the application's data access layer to fetch config. When it answers,
	 * UploadConfigCallback initialises UploadUtil from the stored value. The cast needs the
	 * application context to be a DataProvider.
	 */
	public void loadConfig() {
		((DataProvider) this.getApplicationContext()).getDataAccess()
				.fetchConfig(new UploadConfigCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkUpdate();
		setContentView(R.layout.home_main_page);
		// The metrics must be read before initViews, because cloud paths and button positions are
		// computed from them.
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		initViews();
		loadConfig();
	}

	/**
	 * Plays an endlessly repeating, accelerating translate from (startX, startY) to (endX, endY),
	 * relative to the view. startOffset delays the start, which keeps the clouds from moving in
	 * step. A null view is skipped.
	 */
	public void animateTranslate(View view, float startX, float endX,
			float startY, float endY, long duration, long startOffset) {
		if (view != null) {
			TranslateAnimation translateAnimation = new TranslateAnimation(
					startX, endX, startY, endY);
			translateAnimation.setDuration(duration);
			translateAnimation.setStartOffset(startOffset);
			translateAnimation.setInterpolator(new AccelerateInterpolator());
			translateAnimation.setRepeatCount(Animation.INFINITE);
			translateAnimation.setAnimationListener(new CloudAnimationListener(this));
			view.startAnimation(translateAnimation);
		}
	}

	/**
	 * Spins the view one full turn about its own centre, forever. It turns clockwise, or
	 * counter-clockwise when isReversed makes the target -360°. The start is posted to the view
	 * after startOffset ms through HomeAnimationStarter instead of being started at once.
	 */
	public void startRotation(View view, long startOffset, boolean isReversed) {
		if (view != null) {
			float destDegrees = 360;

			if (isReversed) {
				destDegrees = -destDegrees;
			}

			RotateAnimation rotateAnimation = new RotateAnimation(0f,
					destDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setInterpolator(new LinearInterpolator());
			rotateAnimation.setRepeatCount(Animation.INFINITE);
			rotateAnimation.setFillAfter(true);
			// 40000 ms per turn is 9 degrees per second.
			rotateAnimation.setDuration(40000);
			rotateAnimation.setAnimationListener(new RotationAnimationListener(this));
			view.postDelayed(
					new HomeAnimationStarter(this, view, rotateAnimation), startOffset);
		}
	}

	/**
	 * Places each button at a fixed fraction of the screen size. For example, on a 1080×1920
	 * screen the community button lands at (1, 183) and the camera button at y 975. The buttons
	 * must carry AbsoluteLayout params, or the casts fail.
	 */
	public void layoutButtons() {
		float xRatioCamera = 0.4861111f;
		float yRatioCamera = 130f / 256;

		float xRatioCommunity = 5f / 3600;
		float yRatioCommunity = 0.0953125f;

		int screenWidth = displayMetrics.widthPixels;
		int screenHeight = displayMetrics.heightPixels;

		communityX = xRatioCommunity * screenWidth;
		communityY = yRatioCommunity * screenHeight;

		cameraX = xRatioCamera * screenWidth;
		cameraY = yRatioCamera * screenHeight;

		AbsoluteLayout.LayoutParams communityLp = (AbsoluteLayout.LayoutParams) communityButton
				.getLayoutParams();
		communityLp.x = (int) communityX;
		communityLp.y = (int) communityY;
		communityButton.setLayoutParams(communityLp);

		AbsoluteLayout.LayoutParams cameraLp = (AbsoluteLayout.LayoutParams) cameraButton
				.getLayoutParams();
		cameraLp.x = (int) cameraX;
		cameraLp.y = (int) cameraY;
		cameraButton.setLayoutParams(cameraLp);
	}

	/**
	 * Restarts both rotations and all six clouds, and makes the cloud container visible. Each
	 * cloud has its own duration (3500 to 5300 ms) and start delay (0 to 2500 ms). It is called
	 * from onResume, after onCreate has filled every path field.
	 */
	public void startAnimations() {
		startRotation(reverseRotatingView, 0, true);
		startRotation(rotatingView, 0, false);
		if (cloudContainer != null) {
			cloudContainer.setVisibility(View.VISIBLE);
		}
		animateTranslate(cloudView1, cloud1StartX, cloud1EndX, cloud1StartY,
				cloud1EndY, 5000, 0);
		animateTranslate(cloudView2, cloud2StartX, cloud2EndX, cloud2StartY,
				cloud2EndY, 4500, 800);
		animateTranslate(cloudView3, cloud3StartX, cloud3EndX, cloud3StartY,
				cloud3EndY, 4000, 1800);
		animateTranslate(cloudView4, cloud4StartX, cloud4EndX, cloud4StartY,
				cloud4EndY, 3500, 1500);
		animateTranslate(cloudView5, cloud5StartX, cloud5EndX, cloud5StartY,
				cloud5EndY, 4300, 2000);
		animateTranslate(cloudView6, cloud6StartX, cloud6EndX, cloud6StartY,
				cloud6EndY, 5300, 2500);
	}

	/**
	 * Reverses startAnimations by clearing every animation and hiding the cloud container. The
	 * null checks let it run even if a view was never created.
	 */
	public void stopAnimations() {
		if (rotatingView != null) {
			rotatingView.clearAnimation();
		}

		if (reverseRotatingView != null) {
			reverseRotatingView.clearAnimation();
		}

		if (cloudContainer != null) {
			cloudContainer.setVisibility(View.INVISIBLE);
		}

		if (cloudView1 != null) {
			cloudView1.clearAnimation();
		}
		if (cloudView2 != null) {
			cloudView2.clearAnimation();
		}
		if (cloudView3 != null) {
			cloudView3.clearAnimation();
		}
		if (cloudView4 != null) {
			cloudView4.clearAnimation();
		}
		if (cloudView5 != null) {
			cloudView5.clearAnimation();
		}
		if (cloudView6 != null) {
			cloudView6.clearAnimation();
		}
	}

	/**
	 * Asks for an update check that is not limited to Wi-Fi, then enables push in debug mode. Each
	 * step has its own try, so a failure in the update check does not stop push setup.
	 */
	public void checkUpdate() {
		try {
			UmengUpdateAgent.setUpdateOnlyWifi(false);
			UmengUpdateAgent.forceUpdate(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			PushAgent instance=PushAgent.getInstance(getBaseContext());
			instance.enable();
			instance.setDebugMode(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// A press more than 2000 ms after the last toast shows the toast again and restarts
			// the window; a press inside the window calls exitApp. For example, presses at T and
			// T+1500 exit, while presses at T and T+2500 show two toasts.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				ToastManager.getInstance().show(R.string.exit_app,
						getApplicationContext());
				lastBackPressTime = System.currentTimeMillis();
			} else {
				exitApp();
			}
			// The back key is consumed on both paths, so the default handling never finishes the
			// activity here.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		// Stopping before the superclass call pairs with startAnimations in onResume, so
		// animations run only while the activity is in the foreground.
		stopAnimations();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		isNetworkOk();
		startAnimations();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}
}
