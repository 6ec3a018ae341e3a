/*
 * Hosts a photo editing screen: it loads the image from the launching intent's URI, lets the user
 * rotate it, try effect overlays, smart beauty levels or decorative frames, and saves the result
 * back through SaveBitmapTask. Three bitmap fields carry the edit: sourceBitmap is the committed
 * base, copyBitmap is an untouched copy made at start, and workingBitmap is what is shown and
 * saved. Each switch between the person, smart beauty and frame panels first commits workingBitmap
 * into sourceBitmap, so later effects build on earlier ones. Panel actions are gated by the ready
 * and busy flags, and startup finishes in onBitmapReady, which starts the worker thread and
 * InitTask.
 */
package com.brarara.gallery3d.effectbeauty;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.brarara.library.view.LoadingDialog;
import com.brarara.gallery3d.picker.PickerHelper;
import com.brarara.gallery3d.picker.task.SaveBitmapTask;
import com.brarara.camerasdk.CameraUtils;
import com.brarara.gallery3d.util.ImageLoader;
import com.brarara.loverscamera.R;
import com.brarara.utils.ImageUtil;
import com.brarara.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Listens for clicks on its own toolbar buttons; list items use separate listener objects.
 */
public class EffectBeautyActivity extends Activity implements View.OnClickListener {
	Context context;
	private LinearLayout frameList;
	private FrameLayout contentLayout;
	private View confirmButton;
	private View cancelButton;
	private View rotateRightButton;
	private View personButton;
	private View smartBeautyButton;
	private View frameButton;
	Drawable defaultDrawable;
	LinearLayout personList;
	ImageView personNoneButton;
	LinearLayout smartBeautyList;
	HorizontalScrollView frameScroll;
	HorizontalScrollView personScroll;
	private RelativeLayout smartBeautyPanel;
	Bitmap sourceBitmap;
	String effectPath;
	String currentEffectTag;
	View currentPanel;
	ImageView backgroundView;
	private PickerHelper pickerHelper;
	private ContentResolver contentResolver;
	LruCache<String, Bitmap> bitmapCache;
	LoadingDialog progressDialog;
	/**
	 * Thumbnails for the person list; populatePersonList reads this array's length, so it must be
	 * filled before the person panel first opens.
	 */
	Bitmap[] personBitmaps;
	Bitmap personNoneBitmap;
	private Bitmap copyBitmap;
	Bitmap effectBitmap;
	private boolean personListLoaded = false;
	public ImageView originalView;
	Drawable spotDrawable;
	Bitmap placeholderBitmap;
	Bitmap previewBitmap;
	Bitmap workingBitmap;
	ImageView smartBeautyView;
	int currentMode;
	/**
	 * Mode codes passed to switchPanel; the smart beauty and frame panels are reached with the
	 * literal values 3 and 4.
	 */
	private final int personMode = 1;
	private final int smartMode = 2;
	ImageView smartBeautyPreview;
	boolean smartBeautyEnabled = false;
	/**
	 * Panel buttons and cancel act only while ready is true and busy is false.
	 */
	boolean ready = false;
	boolean busy = false;
	private InitTask initTask = new InitTask(this);
	public com.tracking.stats.StatsHelper statsHelper = new com.tracking.stats.StatsHelper();
	/**
	 * Person effect names, used with their index to build each person thumbnail's tag, for example
	 * index 0 gives "xingfu_1/person1".
	 */
	String[] personNames = new String[] {"xingfu_1", "tianmi_2", "nuannuan_3", "tianmei_4", "kuaile_5", "meiman_6", "ningjing_7", "anjing_8", "yukuai_9"};
	/**
	 * Thumbnails for the frame list; the view at index n gets tag "n". The two big frame arrays
	 * below name the same twenty designs in the same order, one for portrait and one for landscape
	 * images.
	 */
	private int[] smallFrameRes = new int[] { R.drawable.gylover_frame_small_newyear_1, R.drawable.gylover_frame_small_newyear_2,
			R.drawable.gylover_frame_small_newyear_3, R.drawable.gylover_frame_small_newyear_4,
			R.drawable.gylover_frame_small_newyear_5, R.drawable.gylover_frame_small_best_wish,
			R.drawable.gylover_frame_small_cozy, R.drawable.gylover_frame_small_mengmengda,
			R.drawable.gylover_frame_small_miss_u, R.drawable.gylover_frame_small_pure, R.drawable.gylover_frame_small_snow,
			R.drawable.gylover_frame_small_warm, R.drawable.gylover_frame_small_white,
			R.drawable.gylover_frame_small_lover, R.drawable.gylover_frame_small_peachblossom,
			R.drawable.gylover_frame_small_all, R.drawable.gylover_frame_small_f1, R.drawable.gylover_frame_small_f2,
			R.drawable.gylover_frame_small_f3, R.drawable.gylover_frame_small_f4};

	int[] bigPortraitFrameRes = new int[] { R.drawable.gylover_frame_big_newyear_1_p, R.drawable.gylover_frame_big_newyear_2_p,
			R.drawable.gylover_frame_big_newyear_3_p, R.drawable.gylover_frame_big_newyear_4_p,
			R.drawable.gylover_frame_big_newyear_5_p, R.drawable.gylover_frame_big_best_wish_p,
			R.drawable.gylover_frame_big_cozy_p, R.drawable.gylover_frame_big_mengmengda_p,
			R.drawable.gylover_frame_big_miss_u_p, R.drawable.gylover_frame_big_pure_p, R.drawable.gylover_frame_big_snow_p,
			R.drawable.gylover_frame_big_warm_p, R.drawable.gylover_frame_big_white_p, R.drawable.gylover_frame_big_lover_p,
			R.drawable.gylover_frame_big_peachblossom_p, R.drawable.gylover_frame_big_all_p, R.drawable.gylover_frame_big_f1_p,
			R.drawable.gylover_frame_big_f2_p, R.drawable.gylover_frame_big_f3_p, R.drawable.gylover_frame_big_f4_p};

	int[] bigLandscapeFrameRes = new int[] { R.drawable.gylover_frame_big_newyear_1_l, R.drawable.gylover_frame_big_newyear_2_l,
			R.drawable.gylover_frame_big_newyear_3_l, R.drawable.gylover_frame_big_newyear_4_l,
			R.drawable.gylover_frame_big_newyear_5_l, R.drawable.gylover_frame_big_best_wish_l,
			R.drawable.gylover_frame_big_cozy_l, R.drawable.gylover_frame_big_mengmengda_l,
			R.drawable.gylover_frame_big_miss_u_l, R.drawable.gylover_frame_big_pure_l, R.drawable.gylover_frame_big_snow_l,
			R.drawable.gylover_frame_big_warm_l, R.drawable.gylover_frame_big_white_l, R.drawable.gylover_frame_big_lover_l,
			R.drawable.gylover_frame_big_peachblossom_l, R.drawable.gylover_frame_big_all_l,
			R.drawable.gylover_frame_big_f1_l, R.drawable.gylover_frame_big_f2_l, R.drawable.gylover_frame_big_f3_l,
			R.drawable.gylover_frame_big_f4_l};

	boolean scrolling = false;
	/**
	 * Set from the loaded image's shape; a square image counts as portrait, and so does a failed
	 * load.
	 */
	private boolean portrait = true;
	private int frameIndex = 0;

	@Override
	protected void onCreate(Bundle instance) {
		super.onCreate(instance);
		setContentView(R.layout.effectbeauty_activity);
		context = this;
		initViews();

		contentResolver = getContentResolver();
		sourceBitmap = decodeUriBitmap(getIntent().getData());
		// Compares the scaled image's sides, so a 600x800 image is portrait and an 800x600 image
		// is landscape.
		portrait = sourceBitmap == null ? true : sourceBitmap.getWidth() <= sourceBitmap.getHeight();

		// Immutable ARGB_8888 copy of the base image, passed with sourceBitmap to SmartBeautyTask.
		copyBitmap = sourceBitmap == null ? null : sourceBitmap.copy(Bitmap.Config.ARGB_8888, false);

		// Ends with finish() when decoding failed, so nothing after this may assume a bitmap
		// exists.
		onBitmapReady(sourceBitmap);
	}

	/**
	 * Decodes the URI and fits it into a share of the screen size: tall images with height over
	 * 1.34 times width get 65% of each screen side, all others 90%. For example 1000x1500 (ratio
	 * 1.5) uses 65%, while 1000x1300 (ratio 1.3) uses 90%. Returns null when the loader gives no
	 * bitmap.
	 */
	private Bitmap decodeUriBitmap(Uri uri) {
		Bitmap bitmap = ImageLoader.loadBitmap(uri, this);
		if (bitmap == null)
			return null;
		else {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			double ratio = height * 1.0 / width;
			if (width < height && ratio > 1.34)
				return ImageUtil.scaleBitmap(bitmap, (int) (0.65 * ImageLoader.getScreenSize(this).x),
						(int) (0.65 * ImageLoader.getScreenSize(this).y), 0);
			return ImageUtil.scaleBitmap(bitmap, (int) (0.9 * ImageLoader.getScreenSize(this).x),
					(int) (0.9 * ImageLoader.getScreenSize(this).y), 0);
		}
	}

	/**
	 * Toggles the content panel: pressing the already selected button while the panel shows hides
	 * it, and pressing any button while it is hidden shows it. Pressing an unselected button while
	 * the panel shows leaves it visible, so the panel just changes content. It must run before the
	 * selection flags are updated in onClick.
	 */
	private void updatePanelVisibility(View selectedView) {
		if (selectedView.isSelected() && isPanelVisible())
			contentLayout.setVisibility(View.GONE);
		else if (!selectedView.isSelected() && !isPanelVisible())
			contentLayout.setVisibility(View.VISIBLE);
		else if (selectedView.isSelected() && !isPanelVisible())
			contentLayout.setVisibility(View.VISIBLE);
	}

	private void setViewsSelected(boolean selected, View... views) {
		for (View view : views)
			view.setSelected(selected);
	}

	private void setClickListeners(View... views) {
		for (View view : views)
			view.setOnClickListener(this);
	}

	/**
	 * Shows exactly one of the three option rows; mode 1 builds the person list on first use, 3
	 * adds the level buttons once, and any other value changes nothing.
	 */
	private void switchPanel(int toMode) {

		switch (toMode) {
		case personMode:
			if (!personListLoaded) {
				populatePersonList(toMode);
				personListLoaded = true;
			}
			personScroll.setVisibility(View.VISIBLE);
			smartBeautyPanel.setVisibility(View.GONE);
			frameScroll.setVisibility(View.GONE);
			break;
		case 3:
			initSmartBeautyLevels();
			personScroll.setVisibility(View.GONE);
			smartBeautyPanel.setVisibility(View.VISIBLE);
			frameScroll.setVisibility(View.GONE);
			break;
		case 4:
			personScroll.setVisibility(View.GONE);
			smartBeautyPanel.setVisibility(View.GONE);
			frameScroll.setVisibility(View.VISIBLE);
			break;
		}

	}

	/**
	 * Creates the picker helper on first use and reuses it with open afterwards; failures are
	 * printed and dropped.
	 */
	private void loadEffectImage(Uri uri) {
		try {
			if (pickerHelper == null)
				pickerHelper = new PickerHelper(this, uri, null, false, true);
			else
				pickerHelper.open(uri, null, false, true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Looks up the toolbar and panel views, fills the frame list and starts with the frame button
	 * selected. The loading dialog shown here stays up until onBitmapReady fails or onDestroy
	 * dismisses it.
	 */
	private void initViews() {
		placeholderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gylover_frame_small_p);
		cancelButton = findViewById(R.id.effectbeauty_cancel_btn);
		confirmButton = findViewById(R.id.effectbeauty_confirm_btn);
		rotateRightButton = findViewById(R.id.effectbeauty_rotateright_btn);
		contentLayout = (FrameLayout) findViewById(R.id.effect_content);
		personButton = findViewById(R.id.effectbeauty_person_btn);
		smartBeautyButton = findViewById(R.id.effectbeauty_smartbeauty_btn);
		frameButton = findViewById(R.id.effectbeauty_frame_btn);
		backgroundView = (ImageView) findViewById(R.id.iv_bg);
		setClickListeners(cancelButton, confirmButton, rotateRightButton, personButton, smartBeautyButton, frameButton);
		rotateRightButton.setOnClickListener(this);

		frameList = (LinearLayout) findViewById(R.id.list_frame);
		frameScroll = (HorizontalScrollView) findViewById(R.id.frame_scroll_List);
		defaultDrawable = getResources().getDrawable(R.drawable.gylover_frame_small_p);
		populateFrameList();
		frameButton.setSelected(true);

		personList = (LinearLayout) findViewById(R.id.list_person);
		personScroll = (HorizontalScrollView) findViewById(R.id.person_scroll_List);
		smartBeautyList = (LinearLayout) findViewById(R.id.list_smartbeauty);
		smartBeautyPanel = (RelativeLayout) findViewById(R.id.smartbeauty_scroll_List);
		originalView = (ImageView) findViewById(R.id.original_view);

		// The cache limit is 31457280 (30 * 1024 * 1024) in the units BitmapLruCache counts.
		bitmapCache = new BitmapLruCache(this, 30 * 1024 * 1024);
		progressDialog = new LoadingDialog(this, "");
		progressDialog.show();
	}

	/**
	 * Index of the chosen person effect; -1 means none.
	 */
	protected int selectedIndex = -1;
	private View.OnClickListener itemClickListener = new PersonItemClickListener(this);

	/**
	 * Appends one "none" button and then one ImageView per entry of personBitmaps to the person
	 * row, all sharing itemClickListener. Only personMode selects a list; any other mode leaves
	 * list and bitmaps null.
	 */
	private void populatePersonList(int toMode) {
		LinearLayout list = null;
		String[] nameArray = null;
		Bitmap[] bitmaps = null;

		switch (toMode) {
		case personMode:
			list = personList;
			nameArray = personNames;
			bitmaps = personBitmaps;
			break;
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Spaces items 15 dp apart, converted to pixels with dpToPx.
		lp.leftMargin = dpToPx(15);

		if (list == personList) {
			personNoneButton = new ImageView(this);
			personNoneButton.setImageBitmap(personNoneBitmap);
			personNoneButton.setOnClickListener(new PersonNoneClickListener(this));
			list.addView(personNoneButton, lp);
		}

		for (int n = 0; n < bitmaps.length; n++) {
			ImageView imageView = new ImageView(this);
			imageView.setImageBitmap(bitmaps[n]);
			if (list == personList)
				imageView.setTag(new StringBuilder(String.valueOf(nameArray[n])).append("/person")
						.append(n + 1).toString());
			imageView.setOnClickListener(itemClickListener);
			list.addView(imageView, lp);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			ImageUtil.log("tag", "tag onActivityResult(int requestCode, int resultCode, Intent data)");
			if (pickerHelper != null && pickerHelper.resultHandler != null)
				pickerHelper.resultHandler.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onBackPressed() {
		if (pickerHelper != null && pickerHelper.showing)
			pickerHelper.hide();
		else
			super.onBackPressed();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.effectbeauty_cancel_btn:
			// The cancel dialog opens only if the repeat-click check passes and the screen is
			// ready and idle.
			if (!CameraUtils.isFastClick(1500L))
				if (!busy && ready)
					showCancelDialog();
			break;

		case R.id.effectbeauty_confirm_btn:
			// Saving is checked only against repeated clicks, not the ready or busy flags.
			if (!CameraUtils.isFastClick(1500L))
				saveResult();
			break;

		case R.id.effectbeauty_person_btn:
			if (ready && !busy) {
				updatePanelVisibility(personButton);
				currentPanel = personScroll;
				setViewsSelected(true, new View[] { personButton });
				setViewsSelected(false, new View[] { smartBeautyButton, frameButton });
				// Commits the current result as the new base before switching panels, then clears
				// the selected effect so the new panel starts from that base.
				if (workingBitmap != null)
					sourceBitmap = workingBitmap;
				originalView.setImageBitmap(sourceBitmap);
				effectPath = "";
				currentEffectTag = "";
				workingBitmap = sourceBitmap;
				if (smartBeautyPreview != null)
					smartBeautyPreview.setImageBitmap(previewBitmap);
				switchPanel(personMode);
				MobclickAgent.onEvent(this, "effect_special");
			}
			break;

		case R.id.effectbeauty_rotateright_btn:
			rotateImage();
			MobclickAgent.onEvent(this, "effect_rotate_right");
			break;

		case R.id.effectbeauty_smartbeauty_btn:
			if (ready && !busy) {
				currentPanel = smartBeautyPanel;
				updatePanelVisibility(smartBeautyButton);
				setViewsSelected(true, new View[] { smartBeautyButton });
				setViewsSelected(false, new View[] { personButton, frameButton });
				if (workingBitmap != null)
					sourceBitmap = workingBitmap;
				originalView.setImageBitmap(sourceBitmap);
				effectPath = "";
				currentEffectTag = "";
				workingBitmap = sourceBitmap;
				if (smartBeautyPreview != null)
					smartBeautyPreview.setImageBitmap(previewBitmap);

				// Starts smart beauty processing on the committed base and the untouched copy each
				// time this panel is chosen.
				new SmartBeautyTask(this).execute(new Bitmap[] { sourceBitmap, copyBitmap });
				switchPanel(3);
				MobclickAgent.onEvent(this, "effect_smartbeauty");
			}
			break;

		case R.id.effectbeauty_frame_btn:
			if (ready && !busy) {
				currentPanel = frameScroll;
				updatePanelVisibility(frameButton);
				setViewsSelected(true, new View[] { frameButton });
				setViewsSelected(false, new View[] { personButton, smartBeautyButton });
				if (workingBitmap != null)
					sourceBitmap = workingBitmap;
				originalView.setImageBitmap(sourceBitmap);
				effectPath = "";
				currentEffectTag = "";
				workingBitmap = sourceBitmap;
				if (smartBeautyPreview != null)
					smartBeautyPreview.setImageBitmap(previewBitmap);

				switchPanel(4);
				MobclickAgent.onEvent(this, "effect_frame");
			}
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		recycleBitmap(sourceBitmap);
		recycleBitmap(workingBitmap);
		recycleBitmap(copyBitmap);
		recycleBitmap(placeholderBitmap);
		recycleBitmap(previewBitmap);
		recycleBitmap(effectBitmap);
		progressDialog.dismiss();
		if (personBitmaps != null)
			for (int n = 0; n < personBitmaps.length; n++)
				recycleBitmap(personBitmaps[n]);
		if (bitmapCache != null) {
			bitmapCache.evictAll();
			bitmapCache = null;
		}
		initTask.cancel(true);
		if (pickerHelper != null)
			pickerHelper.release();
		super.onDestroy();
	}

	/**
	 * Maps beauty levels 1 to 5 onto 10, 30, 50, 70 and 90, twenty apart; any other level gives 0.
	 */
	final int levelToQuality(int level) {
		if (level == 1)
			return 10;
		if (level == 2)
			return 30;
		if (level == 3)
			return 50;
		if (level == 4)
			return 70;
		if (level == 5)
			return 90;
		return 0;
	}

	/**
	 * Scales both sides to size on their own, so aspect ratio is not kept: a 200x100 bitmap at
	 * size 50 is scaled by 0.25 and 0.5.
	 */
	static Bitmap scaleToSquare(Bitmap bitmap, int size) {
		Matrix matrix = new Matrix();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		matrix.postScale(size * 1.0f / width, size * 1.0f / height);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	}

	private boolean levelsAdded = false;
	int selectedLevel = -1;

	/**
	 * Builds five numbered level buttons once, each wrapped in a weighted layout so they split the
	 * row evenly. Level 3 starts highlighted, and the task started at the end uses 50, which is
	 * levelToQuality(3), so the first result matches the highlight.
	 */
	private void initSmartBeautyLevels() {
		if (!levelsAdded) {
			LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, -1, 1.0f);
			// 17 is Gravity.CENTER.
			weightParams.gravity = 17;
			Drawable spotIcon = getResources().getDrawable(R.drawable.smartbeauty_ic_level_spot);
			spotIcon.getIntrinsicWidth();
			spotIcon.getIntrinsicHeight();
			int[] levels = new int[] { 1, 2, 3, 4, 5 };
			for (int m = 0; m < levels.length; m++)
			{
				final TextView levelView = new TextView(this);
				levelView.setTag("img");
				levelView.setTextColor(getResources().getColor(R.color.deepred));
				levelView.setBackgroundResource(R.drawable.gylover_icon_choose);
				levelView.setText(""+levels[m]);
				levelView.setTextSize(10.0f);
				levelView.setGravity(17);
				LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, -2);
				itemParams.gravity = 17;
				itemParams.weight = 1.0f;
				levelView.setOnClickListener(new LevelClickListener(this));
				// level 3 is highlighted by default
				if (levels[m] == 3)
				{
					levelView.setTextColor(getResources().getColor(R.color.white));
					levelView.setBackgroundResource(R.drawable.gylover_icon_choose_p);
				}
				// Replaces the earlier "img" tag, so each button's final tag is its level text,
				// "1" to "5".
				levelView.setTag(""+levels[m]);
				 LinearLayout levelLayout = new LinearLayout(context);
				 LinearLayout.LayoutParams levelParams = new LinearLayout.LayoutParams(-1, -1);
				 levelParams.gravity = 17;
				 levelParams.weight = 1.0f;
				 levelLayout.addView(levelView, levelParams);
				smartBeautyList.addView(levelLayout, itemParams);
			}
			levelsAdded = true;

			new SmartBeautyLevelTask(this).execute(new Integer[] { Integer.valueOf(50) });
		}
	}

	private void startWorkerThread() {
		new Thread(new WorkerRunnable(this)).start();
	}

	/**
	 * Created during construction on the thread that builds the activity, so its callback runs on
	 * that thread's looper.
	 */
	Handler handler = new Handler(new HandlerCallback(this));

	/**
	 * Adds one clickable thumbnail per small frame, using the frame as the view background and its
	 * index as the tag.
	 */
	private void populateFrameList() {
		if (frameList != null) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
			lp.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.gylover_frame_list_space);
			lp.topMargin = context.getResources().getDimensionPixelSize(R.dimen.gylover_frame_list_margintop);
			lp.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.gylover_frame_list_margintop);
			lp.gravity = Gravity.CENTER;
			for (int n = 0; n < smallFrameRes.length; n++) {
				ImageView frameView = new ImageView(this);
				frameView.setBackgroundResource(smallFrameRes[n]);
				frameView.setTag("" + n);
				frameView.setOnClickListener(new FrameClickListener(this));
				frameList.addView(frameView, lp);
			}
		}
	}

	private boolean isPanelVisible() {
		return contentLayout != null && contentLayout.getVisibility() == View.VISIBLE;
	}

	void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null)
			bitmap.recycle();
	}

	/**
	 * Saves workingBitmap, the shown result, back against the intent's data URI and reports
	 * through SaveCallback.
	 */
	private void saveResult() {
		SaveBitmapTask saveBitmapTask = new SaveBitmapTask(this, getIntent().getData(), null,
				new SaveCallback(this));
		saveBitmapTask.execute(new Bitmap[] { workingBitmap });

	}

	/**
	 * Scales the shorter side down to size and crops the centre square. For 800x600 at size 300:
	 * newMax = 800*300/600 = 400, so it scales to 400x300, then crops from x=50, y=0. Returns the
	 * source itself if either side is already at most size, and null for null input, non-positive
	 * size or a failed bitmap call.
	 */
	public static Bitmap cropCenterSquare(Bitmap source, int size) {
		if ((source == null) || (size <= 0))
			return null;

		int w = source.getWidth();
		int h = source.getHeight();

		if ((w <= size) || (h <= size))
			return source;

		int max = Math.max(w, h);
		int min = Math.min(w, h);
		int newMax = max * size / min;

		int newWidth;
		int newHeight;

		if (w > h) {
			newWidth = newMax;
			newHeight = size;
		} else {
			newWidth = size;
			newHeight = newMax;
		}
		Bitmap resizedBitmap;
		try {
			resizedBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		final int x = (resizedBitmap.getWidth() - size) / 2;
		final int y = (resizedBitmap.getHeight() - size) / 2;

		try {
			Bitmap cropedBitmap = Bitmap.createBitmap(resizedBitmap, x, y, size, size);
			// The intermediate scaled bitmap is freed once the crop exists.
			resizedBitmap.recycle();
			return cropedBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Startup continuation: on null it shows a load failure toast, closes the dialog and finishes;
	 * otherwise it sets both base and working bitmap and starts the worker thread and InitTask. An
	 * AsyncTask can run only once, so this success path may run only once per instance.
	 */
	public void onBitmapReady(Bitmap bitmap) {
		if (bitmap == null) {
			ToastUtil.getInstance().show(getResources().getString(R.string.fail_to_load_image), 1, this);
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
			finish();
		} else {
				sourceBitmap = bitmap;
				workingBitmap = bitmap;
			originalView.setImageBitmap(sourceBitmap);
			startWorkerThread();
			initTask.execute();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Key code 4 is the back key; it is swallowed while busy so the screen cannot close
		// mid-operation.
		if ((keyCode == 4) && (this.busy))
			return true;
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Clears only the foreground images; the frame thumbnails set as backgrounds stay.
	 */
	final void clearFrameImages() {
		if (frameList != null)
			for (int n = 0; n < frameList.getChildCount(); n++)
				((ImageView) frameList.getChildAt(n)).setImageDrawable(null);
	}

	/**
	 * The custom layout is set after show(), so it replaces the content the dialog installs when
	 * shown. The x and y values shift the window from its default position.
	 */
	private void showCancelDialog() {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.gy_alert_dialog);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.x = -2;
		layoutParams.y = -40;
		window.setAttributes(layoutParams);
		TextView message = (TextView) window.findViewById(R.id.alter_dialog_duowei_message);
		message.setText(R.string.gylover_effect_cancel_operation_tips);
		TextView positiveButton = (TextView) window.findViewById(R.id.positivebutton);
		positiveButton.setText(R.string.gylover_discard_cancel);
		positiveButton.setOnClickListener(new DialogPositiveListener(this, dialog));
		TextView negativeButton = (TextView) dialog.getWindow().findViewById(R.id.negativebutton);
		negativeButton.setText(R.string.gylover_discard_ok);
		negativeButton.setOnClickListener(new DialogNegativeListener(this, dialog));
	}

	/**
	 * Draws bitmap2 centred on a copy of bitmap1 at bitmap1's size: a 200x100 overlay on 400x300
	 * lands at (100, 100). A null overlay returns bitmap1 itself; a null base returns null.
	 */
	public static Bitmap overlayBitmap(Bitmap bitmap1, Bitmap bitmap2) {
		if (bitmap1 == null)
			return null;
		if (bitmap2 == null)
			return bitmap1;
		int width = bitmap1.getWidth();
		int height = bitmap1.getHeight();
		int width2 = bitmap2.getWidth();
		int height2 = bitmap2.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(bitmap1, 0, 0, null);
		canvas.drawBitmap(bitmap2, (width - width2) / 2, (height - height2) / 2, null);
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		return bitmap;
	}

	/**
	 * Rotates the shown image and the base image by 90 degrees separately so both stay in the same
	 * orientation; a 400x600 image becomes 600x400.
	 */
	private void rotateImage() {
		Matrix matrix = new Matrix();
		matrix.postRotate(90);
		Bitmap currentBitmap = getCurrentBitmap();
		int width = currentBitmap.getWidth();
		int height = currentBitmap.getHeight();
		Bitmap newBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, width, height, matrix, true);
		sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), matrix, true);
		originalView.setImageBitmap(newBitmap);
		workingBitmap = newBitmap;
	}

	/**
	 * Rounds half away from zero: 15 dp at density 2.0 gives 30.5, truncated to 30; at 1.5 it
	 * gives 23.0 to 23.
	 */
	public int dpToPx(int dp) {
		float dpScale = getResources().getDisplayMetrics().density;
		return (int) (dp * dpScale + (dp >= 0 ? 0.5f : -0.5f));
	}

	/**
	 * Prefers the edited result and falls back to the base image.
	 */
	public Bitmap getCurrentBitmap() {
		if (workingBitmap != null)
			return workingBitmap;
		return sourceBitmap;
	}

	public Point getScreenSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * Draws a rounded rectangle, then composites the bitmap onto it in SRC_IN mode through a saved
	 * layer, so only pixels inside the rounded shape stay; the paint colour does not appear in the
	 * output.
	 */
	public Bitmap roundCorners(Bitmap bitmap, float roundPx) {
		Drawable mDrawable = new BitmapDrawable(bitmap);
		final int width = bitmap.getWidth();
		final int height = bitmap.getHeight();
		final Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(output);
		final RectF rectF = new RectF(0, 0, width, height);
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.RED);

		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		mDrawable.setBounds(0, 0, width, height);
		canvas.saveLayer(rectF, paint, Canvas.ALL_SAVE_FLAG);
		mDrawable.draw(canvas);
		canvas.restore();
		return output;
	}

	/**
	 * Rotates about the centre; returns null when memory runs out instead of throwing.
	 */
	Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
		Matrix matrix = new Matrix();
		matrix.setRotate(degrees, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);
		Bitmap rotated = null;
		try {
			rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
					true);
		} catch (OutOfMemoryError error) {
		}
		return rotated;
	}

	/**
	 * Draws one corner graphic rotated into all four corners of a mutable copy. Side 1 uses the
	 * graphic as decoded; side 2 scales it to half of size wide, for example size 100 on a 25 px
	 * graphic gives scale 2.0 and a 50 px corner.
	 */
	public Bitmap addCornerDecorations(Bitmap bitmap, int side, int size) {
		Bitmap topLeft = BitmapFactory.decodeResource(getResources(), R.drawable.angle);
		if (side != 1) {
			if (side == 2) {

				float scale = (float) (size / (2.0 * topLeft.getWidth()));
				topLeft = com.brarara.gallery3d.common.BitmapUtils.resizeByScale(topLeft, scale, false);
			} else {
				topLeft = null;
			}
		}

		// Rotations of 90, 270 and 180 degrees turn the top-left piece into the top-right,
		// bottom-left and bottom-right pieces.
		Bitmap topRight = rotateBitmap(topLeft, 90);
		Bitmap bottomLeft = rotateBitmap(topLeft, 270);
		Bitmap bottomRight = rotateBitmap(topLeft, 180);
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(topLeft, 0.0F, 0.0F, null);
		canvas.drawBitmap(bottomLeft, 0.0F, bitmap.getHeight() - bottomLeft.getHeight(), null);
		canvas.drawBitmap(topRight, bitmap.getWidth() - topRight.getWidth(), 0.0F, null);
		canvas.drawBitmap(bottomRight, bitmap.getWidth() - bottomRight.getWidth(),
				bitmap.getHeight() - bottomRight.getHeight(), null);
		canvas.save(31);
		canvas.restore();
		return result;
	}

	/**
	 * Starts a ScrollTask from the current scroll offset to scrollTo; further calls do nothing
	 * while scrolling stays true.
	 */
	protected void smoothScrollPanel(int scrollTo, HorizontalScrollView scrollView) {
		if (!scrolling) {
			scrolling = true;
			final int now = scrollView.getScrollX();
			final int to = scrollTo;
			System.out.println(new StringBuilder(String.valueOf(now)).append(" ").append(to).toString());
			new ScrollTask(this, scrollView).execute(now, to);
		}
	}

}
