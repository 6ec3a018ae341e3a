/*
 * Connects the camera screen's views to the hosting CameraActivity and drives their states: the
 * shooting controls, the beauty slider, the save/share bar, and the share and fortune dialogs. The
 * constructor runs initViews at once, so the activity's layout must already be set, or the first
 * listener call on a missing view fails. The beauty value is restored from shared preferences in
 * initViews, pushed to the native beauty filter, and written back in onPause. The scanning flag is
 * set by startScanAnimation and cleared by stopScanAnimation or by dismissing the fortune dialog.
 * While it is set, handleTouch swallows every touch.
 */
package com.brarara.camerasdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Ids;
import com.brarara.albumsdk.Layouts;
import com.brarara.albumsdk.StringResourceIds;
import com.brarara.albumsdk.AnimationIds;
import com.brarara.camerabox.PreviewFrameLayout;
import com.brarara.camerasdk.ui.SeekBarView;
import com.brarara.camerasdk.watermark.WatermarkManager;
import com.brarara.gpuimage.GPUImageNativeLibrary;
import com.brarara.sdk.share.ShareDispatcher;
import com.umeng.analytics.MobclickAgent;

/**
 * Handles clicks only for the settings button and receives size changes from the preview frame.
 */
public class CameraControls implements View.OnClickListener, SizeChangedListener {
	protected static final String TAG = CameraControls.class.getSimpleName();
	/**
	 * Package-visible so the helper listeners and LayoutAdjuster can reach the activity's window
	 * and this class's top and bottom bars.
	 */
	CameraActivity activity;
	private View shutterButton;
	private View switchCameraButton;
	private View homeButton;
	private View settingButton;
	private View settingsPopup;
	public SettingsPanel settingsPanel;
	private SnowAnimator settingsController;
	private PreviewFrameLayout previewFrame;
	private PhotoPathListener pathListener;
	private GLSurfaceView glSurfaceView;
	private TextView titleText;
	View bottomBar, topBar;
	private SurfaceView surfaceView;
	private View faceFrameLayout;
	private SeekBarView beautySeekBar;
	/**
	 * Slider progress in 0..200. BeautySeekBarListener updates it on each move, onPause saves it
	 * under beauty_seekbar_value, and initViews reads it back.
	 */
	public int beautyValue = 180;
	/**
	 * Divides beautyValue with integer division to give the second native parameter: the default
	 * 180 gives 45, and 7 gives 1.
	 */
	public int beautyDivider = 4;
	private boolean beautyEnabled = true;
	private View beautyExtraView;
	private View saveShareBar;
	private Button shareButton;
	private View saveButton;
	private int cameraId;
	private Camera.Parameters cameraParameters;
	/**
	 * Cleared when fewer than two cameras exist, so showControls never brings back the hidden
	 * switch button.
	 */
	private boolean hasSecondCamera = true;

	public CameraControls(CameraActivity activity) {
		this.activity = activity;
		initViews();
	}

	public void initViews() {
		previewFrame = (PreviewFrameLayout) activity.findViewById(CameraUtils
				.getViewId(activity, "gycamera_id_frame"));
		previewFrame.setOnSizeChangedListener(this);

		shutterButton = activity.findViewById(CameraUtils.getViewId(activity,
				"gycamera_id_btn_shutter"));
		// Shutter, home, switch, save, share and cancel clicks go to the activity; only the
		// settings button is routed to onClick here.
		shutterButton.setOnClickListener(activity);
		bottomBar = activity.findViewById(Ids.gycamera_bottombar);

		topBar = activity.findViewById(Ids.gycamera_topbar);
		
		titleText = (TextView) activity.findViewById(Ids.gycamera_id_title);
		switchCameraButton = activity.findViewById(CameraUtils.getViewId(
				activity, "gycamera_id_btn_switchcamera"));

		settingButton = activity.findViewById(CameraUtils.getViewId(activity,
				"gycamera_id_btn_setting"));
		settingButton.setOnClickListener(this);
		homeButton = activity.findViewById(Ids.gycamera_id_btn_home);
		homeButton.setOnClickListener(activity);
		// Camera.getNumberOfCameras appeared in API level 9. On older platforms the
		// NoSuchMethodError is swallowed, the switch button stays visible and hasSecondCamera
		// stays true.
		try {
			if (Camera.getNumberOfCameras() < 2) {
				hasSecondCamera = false;
				switchCameraButton.setVisibility(View.GONE);
			}
		} catch (NoSuchMethodError e) {
		}

		switchCameraButton.setOnClickListener(activity);

		// The null check keeps one panel across repeated initViews calls. The casts require the
		// activity to implement PanelListener and PhotoPathListener, or a ClassCastException is
		// thrown.
		if (settingsPanel == null) {
			settingsPanel = new SettingsPanel(activity);
			settingsPanel.setListener((PanelListener) activity);
			settingsPanel.setFlashListener((PhotoPathListener) activity);
		}
		saveButton = activity.findViewById(Ids.gycamera_id_btn_save);
		shareButton = (Button) activity.findViewById(Ids.gycamera_id_btn_share);
		saveButton.setOnClickListener(activity);
		shareButton.setOnClickListener(activity);
		saveShareBar = activity.findViewById(Ids.gycamera_topbar_saveshare);

		activity.findViewById(Ids.gycamera_id_btn_cancel).setOnClickListener(
				activity);

		surfaceView = (SurfaceView) activity.findViewById(CameraUtils
				.getViewId(activity, "gycamera_id_surfaceView"));
		// Surface create, change and destroy callbacks go to the activity, not to this class.
		surfaceView.getHolder().addCallback(activity);
		glSurfaceView = (GLSurfaceView) activity.findViewById(CameraUtils
				.getViewId(activity, "gycamera_id_glsurfaceView"));
		faceFrameLayout = activity.findViewById(Ids.gycamera_face_frameLayoutPreview);

		beautySeekBar = (SeekBarView) activity.findViewById(CameraUtils
				.getViewId(activity, "gycamera_beauty_seekbar"));
		beautySeekBar.setMax(200);

		SharedPreferences preferences = activity.getSharedPreferences("gyalbum_usedrecord", Context.MODE_PRIVATE);
		// Only values above the slider's maximum are replaced, so a stored 250 becomes 180; a
		// missing key also gives 180.
		beautyValue = preferences.getInt("beauty_seekbar_value", 180);
		if (beautyValue > 200) {
			beautyValue = 180;
		}
		beautySeekBar.setProgress(beautyValue);
		beautySeekBar.setOnSeekBarChangeListener(new BeautySeekBarListener(this));

		// The listener is attached after setProgress, so it never sees the restored value; this
		// call pushes that value to the native filter, for example 180 and 45.
		GPUImageNativeLibrary.skinBeautySetParameter(beautyValue, beautyValue / beautyDivider);
		// Resets the watermark manager's static page index each time the views are set up.
		WatermarkManager.lastPageIndex = 0;
	}

	@Override
	public void onSizeChanged(int width, int height) {
		// Runs LayoutAdjuster on the UI thread about 50 ms later, passing the new preview height,
		// which LayoutAdjuster subtracts from the visible window height.
		bottomBar.postDelayed(new LayoutAdjuster(this, height), 50);
	}

	/**
	 * Stores the active camera's id and parameters, then refreshes the flash setting shown by the
	 * settings panel.
	 */
	public void setCameraParameters(int cameraId, Camera.Parameters cameraParameters) {
		this.cameraId = cameraId;
		this.cameraParameters = cameraParameters;
		refreshPreview();
	}

	public void onResume(Context context) {
		setPreviewVisible(true);
		// The static enabled flag is set before the watermark manager resumes; watermarks are on
		// only when the activity reports it was not opened from the app.
		WatermarkManager.enabled = !activity.isFromApp();
		WatermarkManager.getInstance(activity).onResume();
	}

	/**
	 * Created by the first showShareDialog call and reused with each new image; the share
	 * listeners read this field, so they work only after that call.
	 */
	ShareDispatcher shareHandler;

	/**
	 * Each call builds a new dialog from the share layout and wires its four buttons, giving every
	 * listener the same dialog to dismiss.
	 */
	public void showShareDialog(Uri fileUri, String path) {
		if (shareHandler == null) {
			shareHandler = new ShareDispatcher(activity, fileUri, path);
		} else {
			shareHandler.setImage(fileUri, path);
		}
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(Layouts.gycamera_share_manager_layout, null);
		view.findViewById(Ids.gycamera_share_manager_cancel_btn).setOnClickListener(new ShareCancelListener(this, dialog));
		view.findViewById(Ids.gycamera_share_manager_wx_btn).setOnClickListener(new ShareWechatListener(this, dialog));
		view.findViewById(Ids.gycamera_share_manager_qq_btn).setOnClickListener(new ShareQqListener(this, dialog));
		view.findViewById(Ids.gycamera_share_manager_sina_wb_btn).setOnClickListener(new ShareWeiboListener(this, dialog));

		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		// Clearing these flags lets the dialog window take focus and work with the input method;
		// the soft input mode asks for the keyboard to be shown.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		// With a zero margin the dialog spans the full screen: a 1080 px screen width gives a 1080
		// px window anchored at the bottom.
		int imageMargin = 0;
		view.setMinimumWidth(screenWidth);
		Window window = dialog.getWindow();
		window.setWindowAnimations(AnimationIds.gycamera_dialog_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		lp.width = screenWidth - 2 * imageMargin;
		dialog.onWindowAttributesChanged(lp);
		// Setting the content after show replaces the dialog's default content with the inflated
		// share layout.
		window.setContentView(view);
	}

	public void setPathListener(PhotoPathListener pathListener) {
		this.pathListener = pathListener;
	}

	/**
	 * INVISIBLE keeps the preview and the face frame in the layout, so nothing shifts; nothing
	 * happens when the GL surface view was not found.
	 */
	public void setPreviewVisible(boolean visible) {
		if (glSurfaceView != null) {
			if (visible) {
				glSurfaceView.setVisibility(View.VISIBLE);
				faceFrameLayout.setVisibility(View.VISIBLE);
			} else {
				glSurfaceView.setVisibility(View.INVISIBLE);
				faceFrameLayout.setVisibility(View.INVISIBLE);
			}
			if (settingsController != null) {
				settingsController.setVisible(visible);
			}
		}
	}

	/**
	 * True while the scan animation runs and until the fortune dialog that follows it is
	 * dismissed.
	 */
	boolean scanning;

	/**
	 * Returns true to consume a touch and false to let it pass: touches are consumed while
	 * scanning, and otherwise an active watermark manager decides.
	 */
	public boolean handleTouch(MotionEvent event) {
		if (scanning) {
			return true;
		} 
		// Touches on the top bar are not forwarded
		if (event.getRawY() <= topBar.getHeight()) {
			return false;
		}
		if(WatermarkManager.getInstance(activity).isInactive()){
			return false;
		}
		return WatermarkManager.getInstance(activity).dispatchTouchEvent(event);
	}
	
	public void refreshPreview(){
		settingsPanel.refreshFlash();
		
	}

	public void onPause(Context context) {
		SharedPreferences preferences = activity.getSharedPreferences("gyalbum_usedrecord", Context.MODE_PRIVATE);
		// commit writes the slider value synchronously; stopping the scan also clears the scanning
		// flag before the watermark manager is released.
		preferences.edit().putInt("beauty_seekbar_value", beautyValue).commit();
		stopScanAnimation();
		WatermarkManager.getInstance(activity);
		WatermarkManager.release();
	}

	public String getMode() {
		return settingsPanel.getFlashMode();
	}

	public void onCameraStart() {
	}

	/**
	 * Re-enables the three buttons and shows the shooting controls. The switch button reappears
	 * only when a second camera exists, and watermark state is reset only when watermarks are
	 * enabled.
	 */
	public void showControls() {
		switchCameraButton.setEnabled(true);
		shutterButton.setEnabled(true);
		settingButton.setEnabled(true);

		if (hasSecondCamera) {
			switchCameraButton.setVisibility(View.VISIBLE);
		}
		shutterButton.setVisibility(View.VISIBLE);
		settingButton.setVisibility(View.VISIBLE);
		homeButton.setVisibility(View.VISIBLE);
		settingsPanel.show();

		showBeautyBar();
		if(WatermarkManager.enabled){
			WatermarkManager.getInstance(activity).resetState();
		}
	}

	/**
	 * Disables the buttons without hiding them and leaves the home button usable.
	 */
	public void disableControls() {
		switchCameraButton.setEnabled(false);
		shutterButton.setEnabled(false);
		settingButton.setEnabled(false);
	}

	public void hideControls() {
		switchCameraButton.setVisibility(View.GONE);
		shutterButton.setVisibility(View.GONE);
		settingButton.setVisibility(View.GONE);
		homeButton.setVisibility(View.GONE);
		settingsPanel.hide();

		hideBeautyBar();
		// The save/share bar replaces the controls only when the watermark manager is active.
		if (!WatermarkManager.getInstance(activity).isInactive()) {
			showSaveShareBar();
		}
	}

	public void onDestroyView() {
	}

	public GLSurfaceView getGlSurfaceView() {
		return glSurfaceView;
	}

	public PreviewFrameLayout getPreviewFrame() {
		return previewFrame;
	}

	public void onMenuKey() {
		closeSettings();
	}

	public void hidePanel() {
		if (settingsController != null) {
			settingsController.setVisible(false);
		}
	}

	/**
	 * False when the popup view was never set.
	 */
	public boolean isPanelShown() {
		return settingsPopup != null && settingsPopup.isShown();
	}

	public void closeSettings() {
		hideSettings();
	}

	public void hideSettings() {
		if (settingsPanel != null && settingsPanel.isVisible()) {
			settingsPanel.hide();
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
		// The settings id is resolved by name on each click. Each click logs an analytics event
		// and toggles the settings panel.
		if (v.getId() == CameraUtils
				.getViewId(activity, "gycamera_id_btn_setting")) {
			MobclickAgent.onEvent(activity, "gycamera_btn_setting");
			if (settingsPanel.isVisible()) {
				hideSettings();
			} else {
				settingsPanel.show();
			}
		}
	}

	public void hideBeautyBar() {
		if (beautySeekBar != null) {
			beautySeekBar.setVisibility(View.GONE);
		}
		if (beautyExtraView != null) {
			beautyExtraView.setVisibility(View.GONE);
		}
	}

	/**
	 * The slider shows only when neither the settings panel nor the popup is visible;
	 * beautyExtraView goes with it when set.
	 */
	public void showBeautyBar() {
		if (beautySeekBar != null && !settingsPanel.isVisible() && !isPanelShown()) {
			beautySeekBar.setVisibility(View.VISIBLE);
			if (beautyExtraView != null) {
				beautyExtraView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * In fortune mode the share button doubles as the predict button, and its tag records which
	 * action it stands for. The watermark stays hidden until hideSaveShareBar restores it.
	 */
	public void showSaveShareBar() {
		saveShareBar.setVisibility(View.VISIBLE);
		saveButton.setVisibility(View.VISIBLE);
		shareButton.setVisibility(View.VISIBLE);
		bottomBar.setBackgroundColor(Color.WHITE);
		if(WatermarkManager.getInstance(activity).isFortuneMode()){
			titleText.setText(StringResourceIds.gycamera_save);
			shareButton.setText(StringResourceIds.gycamera_predict);
			shareButton.setTag("predict");
		} else {
			titleText.setText(StringResourceIds.gycamera_save_and_share);
			shareButton.setTag("share");
			shareButton.setText(StringResourceIds.gycamera_share);
		}
		WatermarkManager.getInstance(activity).hideWatermark();
	}

	/**
	 * Undoes showSaveShareBar by restoring the bottom bar's drawable background and the watermark.
	 */
	public void hideSaveShareBar() {
		saveShareBar.setVisibility(View.GONE);
		saveButton.setVisibility(View.GONE);
		shareButton.setVisibility(View.GONE);
		bottomBar.setBackgroundResource(DrawableIds.gycamera_bg);
		WatermarkManager.getInstance(activity).restoreWatermark();
	}
	/**
	 * Format strings loaded once from resources; each is filled with one value prefixed by
	 * valuePrefix, which is two spaces.
	 */
	private String forecastText, luckyNumberText, luckyColorText;
	private String valuePrefix = "  ";
	public void showFortuneDialog(){
		// All three are reloaded if any one is missing.
		if(forecastText==null || luckyNumberText==null || luckyColorText==null){
			forecastText = activity.getString(StringResourceIds.gycamera_fortune_comprehensive_forecast);;
			luckyNumberText = activity.getString(StringResourceIds.gycamera_fortune_lucky_number);;
			luckyColorText = activity.getString(StringResourceIds.gycamera_fortune_lucky_color);
		}
		AlertDialog dialog = new AlertDialog.Builder(activity).create();
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(Layouts.gycamera_fortune_layout, null);
		
		
		
		view.findViewById(Ids.gycamera_fortune_cancel_btn).setOnClickListener(new FortuneCancelListener(this, dialog));
		
		RatingBar ratingBar = (RatingBar) view.findViewById(Ids.gycamera_fortune_ratingBar);
		// The values are read from the detector each time the dialog opens. The rating bar only
		// displays the number, because disabling it blocks user changes.
		ratingBar.setRating(WatermarkManager.getInstance(activity).getDetector().getNumber());
		ratingBar.setEnabled(false);
		TextView tv1 = (TextView) view.findViewById(Ids.gycamera_fortune_textView);
		tv1.setText(String.format(forecastText, valuePrefix+WatermarkManager.getInstance(activity).getDetector().getNumberText()));
		TextView tv2 = (TextView) view.findViewById(Ids.gycamera_fortune_textView2);
		tv2.setText(String.format(luckyNumberText,  valuePrefix+WatermarkManager.getInstance(activity).getDetector().getScore()));
		TextView tv3 = (TextView) view.findViewById(Ids.gycamera_fortune_textView3);
		tv3.setText(String.format(luckyColorText, valuePrefix+WatermarkManager.getInstance(activity).getDetector().getColor()));
		TextView tv5 = (TextView) view.findViewById(Ids.gycamera_fortune_textView5);
		tv5.setText(WatermarkManager.getInstance(activity).getDetector().getAppropriate());
		TextView tv7 = (TextView) view.findViewById(Ids.gycamera_fortune_textView7);
		tv7.setText(WatermarkManager.getInstance(activity).getDetector().getBogey());
		TextView tv9 = (TextView) view.findViewById(Ids.gycamera_fortune_textView9);
		tv9.setText(WatermarkManager.getInstance(activity).getDetector().getHoroscope());
		
		
		// Dismissal by the button, an outside touch or the back key clears scanning, so touches
		// reach the watermark manager again.
		dialog.setOnDismissListener(new FortuneDismissListener(this));
		
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
		int imageMargin = 0;
		view.setMinimumWidth(screenWidth);
		Window window = dialog.getWindow();
		window.setWindowAnimations(AnimationIds.gycamera_dialog_anim);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Unlike the share dialog, this one is centered on the screen.
		lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
		lp.width = screenWidth - 2 * imageMargin;
		dialog.onWindowAttributesChanged(lp);
		window.setContentView(view);
	}
	View scanImage;
	/**
	 * Shows the scan image, blocks touches and slides the image down once; when the animation
	 * ends, ScanAnimationListener opens the fortune dialog.
	 */
	public void startScanAnimation(){
		if(scanImage==null){
			scanImage = activity.findViewById(Ids.gycamera_scan_imageView);
		}
		titleText.setText(StringResourceIds.gycamera_predict);
		
		// Starts 100 - heightPixels above the final place and ends at zero offset: on a 1920 px
		// screen it moves from -1820 px to 0.
		Animation scanAnim=new TranslateAnimation(0,0,100-activity.displayMetrics.heightPixels,0);
		//1.5秒内完成扫描图的位移动画
		scanAnim.setDuration(1500);
		//重复时从头开始
		scanAnim.setRepeatMode(Animation.RESTART);  
		//设置不重复播放  
		scanAnim.setRepeatCount(0);
		scanAnim.setAnimationListener(new ScanAnimationListener(this));
		scanImage.setVisibility(View.VISIBLE);
		// Set before starting, so touches are blocked for the whole animation.
		scanning = true;
		scanImage.startAnimation(scanAnim);
	}
	
	/**
	 * cancel on a running animation still fires onAnimationEnd, so the listener is removed first
	 * to keep a stopped scan from opening the fortune dialog.
	 */
	public void stopScanAnimation(){
		if(scanImage!=null){
			Animation animation = scanImage.getAnimation();
			if(animation!=null){
				animation.setAnimationListener(null);
				animation.cancel();
			}
			scanImage.setVisibility(View.GONE);
		}
		// Cleared even when the scan image was never looked up.
		scanning= false;
	}
	
	public boolean isScanning(){
		return scanning;
	}
}
