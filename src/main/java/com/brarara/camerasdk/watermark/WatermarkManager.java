/*
 * Drives the watermark pages laid over the camera preview; getInstance shares one instance. When
 * enabled, it builds five pager pages and tracks the selected one. onFaceDetected turns face
 * reports into handler messages, and WatermarkHandler then sets the tip and calls
 * scheduleDetection, whose delayed DetectionResumeTask draws a random result and sets processing.
 * While processing is set, new reports are ignored until a zero-face report clears it and shows
 * the tip again. Saving runs SaveImageTask, which calls composeBitmap to merge the current page
 * onto the photo.
 */
package com.brarara.camerasdk.watermark;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarara.albumsdk.Dimens;
import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Ids;
import com.brarara.camerasdk.CameraActivity;
import com.brarara.camerasdk.PictureSavedListener;
import com.brarara.camerasdk.ui.MyViewPager;
import com.brarara.camerasdk.ui.RotateLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WatermarkManager {

	/**
	 * A static switch read by the constructor, onResume and isInactive. When it is false at
	 * construction, no handler or pages are created.
	 */
	public static boolean enabled;

	private final String tag = WatermarkManager.class.getSimpleName();

	CameraActivity activity;

	private MyViewPager pager
	;
	/**
	 * Pager entries in the order luck, love, face, fortune and none; each is a RelativeLayout
	 * whose child 0 is the page view.
	 */
	ArrayList<View> pages;
	WatermarkView currentPage;
	int currentIndex;
	private int starCount;
	private RotateLayout markLayout;
	private FrameLayout markContainer;
	/**
	 * Static so the selected page outlives release and a new instance; initPages starts the pager
	 * on it.
	 */
	public static int lastPageIndex;
	/**
	 * Type of the selected page, or -1 until initPages runs, which isInactive treats as inactive.
	 */
	int mode = -1;
	/**
	 * Values from the last onFaceDetected call. faceX holds the score argument, and genderIndex -1
	 * means no gender, which applyRandomWatermark maps to row 1.
	 */
	private int faceCount = 0, faceX, genderIndex = -1
	, faceY
	;
	/**
	 * Set once a result is drawn. It blocks face reports and scheduleDetection, and keeps
	 * dispatchTouchEvent from turning paging back on, until a zero-face report, cancelDetection,
	 * resetState, onResume or restoreWatermark clears it.
	 */
	public boolean processing = false;
	private Handler handler;
	TextView pageIndicator;
	private PageChangeListener pageListener;
	/**
	 * Twenty love images; randomLoveIndex picks the index into this array.
	 */
	private static int[] loveWatermarkIds = new int[] {
															  DrawableIds.gycamera_watermark_love_1,
															  DrawableIds.gycamera_watermark_love_2,
															  DrawableIds.gycamera_watermark_love_3,
															  DrawableIds.gycamera_watermark_love_4,
															  DrawableIds.gycamera_watermark_love_5,
															  DrawableIds.gycamera_watermark_love_6,
															  DrawableIds.gycamera_watermark_love_7,
															  DrawableIds.gycamera_watermark_love_8,
															  DrawableIds.gycamera_watermark_love_9,
															  DrawableIds.gycamera_watermark_love_10,
															  DrawableIds.gycamera_watermark_love_11,
															  DrawableIds.gycamera_watermark_love_12,
															  DrawableIds.gycamera_watermark_love_13,
															  DrawableIds.gycamera_watermark_love_14,
															  DrawableIds.gycamera_watermark_love_15,
															  DrawableIds.gycamera_watermark_love_16,
															  DrawableIds.gycamera_watermark_love_17,
															  DrawableIds.gycamera_watermark_love_18,
															  DrawableIds.gycamera_watermark_love_19,
															  DrawableIds.gycamera_watermark_love_20

	};
	/**
	 * Nineteen images each for men and women, in matching order, indexed by randomFaceIndex.
	 */
	private static int[] faceMan = new int[] {
													DrawableIds.gycamera_watermark_face_man_10,
													DrawableIds.gycamera_watermark_face_man_15,
													DrawableIds.gycamera_watermark_face_man_20,
													DrawableIds.gycamera_watermark_face_man_25,
													DrawableIds.gycamera_watermark_face_man_30,
													DrawableIds.gycamera_watermark_face_man_35,
													DrawableIds.gycamera_watermark_face_man_40,
													DrawableIds.gycamera_watermark_face_man_45,
													DrawableIds.gycamera_watermark_face_man_50,
													DrawableIds.gycamera_watermark_face_man_55,
													DrawableIds.gycamera_watermark_face_man_60,
													DrawableIds.gycamera_watermark_face_man_65,
													DrawableIds.gycamera_watermark_face_man_70,
													DrawableIds.gycamera_watermark_face_man_75,
													DrawableIds.gycamera_watermark_face_man_80,
													DrawableIds.gycamera_watermark_face_man_85,
													DrawableIds.gycamera_watermark_face_man_90,
													DrawableIds.gycamera_watermark_face_man_95,
													DrawableIds.gycamera_watermark_face_man_100

	};
	private static int[] faceWoman = new int[] {
														DrawableIds.gycamera_watermark_face_women_10,
														DrawableIds.gycamera_watermark_face_women_15,
														DrawableIds.gycamera_watermark_face_women_20,
														DrawableIds.gycamera_watermark_face_women_25,
														DrawableIds.gycamera_watermark_face_women_30,
														DrawableIds.gycamera_watermark_face_women_35,
														DrawableIds.gycamera_watermark_face_women_40,
														DrawableIds.gycamera_watermark_face_women_45,
														DrawableIds.gycamera_watermark_face_women_50,
														DrawableIds.gycamera_watermark_face_women_55,
														DrawableIds.gycamera_watermark_face_women_60,
														DrawableIds.gycamera_watermark_face_women_65,
														DrawableIds.gycamera_watermark_face_women_70,
														DrawableIds.gycamera_watermark_face_women_75,
														DrawableIds.gycamera_watermark_face_women_80,
														DrawableIds.gycamera_watermark_face_women_85,
														DrawableIds.gycamera_watermark_face_women_90,
														DrawableIds.gycamera_watermark_face_women_95,
														DrawableIds.gycamera_watermark_face_women_100

	};
	/**
	 * Row 0 holds the women's images and row 1 the men's; genderIndex selects the row.
	 */
	private static int[][] faceWatermarkIdsByGender = new int[][] {
																		  faceWoman, faceMan
																 };
	private static int godFaceWatermarkId = DrawableIds.gycamera_watermark_face_god;
	private FortuneTeller detector;
	/**
	 * One-element arrays of pre-test icons that initPages sets on each page.
	 */
	private int[] luckPastTestIds = new int[] {
													   DrawableIds.gycamera_watermark_typeluck_past_test
												  };
	private int[] lovePastTestIds = new int[] {
													   DrawableIds.gycamera_watermark_typelove_past_test
												  };
	private int[] facePastTestIds = new int[] {
													   DrawableIds.gycamera_watermark_typeface_past_test
												  };
	private int[] fortunePastTestIds = new int[] {
														 DrawableIds.gycamera_watermark_typefortune_past_test
													};
	private static WatermarkManager instance;
	/**
	 * Set by hideWatermark; while it is set, dispatchTouchEvent keeps paging off.
	 */
	private boolean hidden = false;

	/**
	 * updateDetector runs even when the manager is disabled, so getDetector has a detector either
	 * way. The handler and pages exist only if enabled is set at construction.
	 */
	public WatermarkManager(final CameraActivity activity) {
		super();
		this.activity = activity;
		updateDetector();
		if (enabled) {
			handler = new WatermarkHandler(this);
			initPages();
		}
	}

	/**
	 * Renders the page view through its drawing cache, then runs the photo pipeline: decode,
	 * optional mirror, optional filter, and then either a merge that includes the rotation or a
	 * plain rotate. Returns null when the view's visible rect or the uri is null, or when anything
	 * throws, including OutOfMemoryError.
	 */
	final Bitmap composeBitmap(final WatermarkView view, final byte[] data,
			final Uri uri, final String filename, final int width,
			final int height, int jpegOrientation, final int mirror,
			final boolean applyFilter) {
		Bitmap watermark = null;
		try {
			view.setDrawingCacheEnabled(true);
			watermark = view.getDrawingCache();
			Rect rect = BitmapUtils.getVisibleRect(view);
			Bitmap result = null;
			if (rect != null && uri != null) {
				result = BitmapUtils.decodeBitmap(data);
				// Only the value 1 mirrors the image; any other value leaves it as decoded.
				if (mirror == 1) {
					result = BitmapUtils.mirror(result, jpegOrientation);
				}
				// The filter runs only when it is requested and the activity has a processor whose
				// level is above zero.
				if (applyFilter && activity.filterProcessor != null
						&& activity.filterParams.level > 0) {
					result = activity.filterProcessor.process(result);
				}
				if (!view.isTypeNone()) {
					// the watermark is drawn together with the rotation
					result = BitmapUtils.mergeBitmaps(result, watermark, rect,
						BitmapUtils.getVisibleRect(activity.getPreviewFrameLayout()),
						jpegOrientation);
					// Zeroing the angle stops the rotate below from turning the image a second
					// time; a none-type page gets only the plain rotate.
					jpegOrientation = 0;
				}
				if (jpegOrientation != 0) {
					result = BitmapUtils.rotate(result, jpegOrientation);
				}
			}
			return result;
		} catch (final OutOfMemoryError e) {
			e.printStackTrace();
		} catch (final Exception e) {
			e.printStackTrace();
		} finally {
			// On every exit path the cached bitmap is recycled and caching is switched off, so
			// each save renders the view afresh.
			if (watermark != null && !watermark.isRecycled()) {
				watermark.recycle();
			}
			view.setDrawingCacheEnabled(false);
		}
		return null;
	}

	/**
	 * Lazily creates one shared instance bound to the first activity passed; later calls ignore
	 * their argument until release.
	 */
	public static WatermarkManager getInstance(
			final CameraActivity activity) {
		if (instance == null) {
			instance = new WatermarkManager(activity);
		}
		return instance;
	}

	/**
	 * Drops only the static reference; the handler's queue and the pager listener are left as they
	 * are.
	 */
	public static void release() {
		if (instance != null) {
			instance = null;
		}
	}

	/**
	 * Creates the FortuneTeller on first use and regenerates it from faceCount, faceY and
	 * starCount. applyRandomWatermark calls it after setting starCount, so the detector sees the
	 * new level.
	 */
	private void updateDetector() {
		if (detector == null) {
			detector = new FortuneTeller(activity);
		}
		if (detector != null) {
			detector.generate(faceCount, faceY, starCount);
		}
	}

	/**
	 * Returns 0 when there is no face. Otherwise Math.random() times 5 truncates to 0..4, plus 1;
	 * for example, 0.73 gives 3.65, then 3, then 4. The two clamps keep the result within 1..5.
	 */
	private int randomStarCount() {
		int count = 0;
		if (faceCount < 1) {
			return count;
		}
		int level = (int) (Math.random() * 5) + 1;
		count = level < 5 ? level : 5;
		count = count >= 1 ? count : 1;
		return count;
	}

	/**
	 * Returns 0 with fewer than two faces. Otherwise it draws 1..20 and clamps 20 to the last
	 * index, 19; for example, 0.99 gives 19.8, then 20, then 19. Index 0 is reached only with
	 * fewer than two faces.
	 */
	private int randomLoveIndex() {
		if (faceCount < 2)
			return 0;
		int index = (int) (Math.random() * 20) + 1;
		return index < loveWatermarkIds.length ? index : loveWatermarkIds.length - 1;
	}

	/**
	 * Returns 0 with no face. Otherwise it draws 1..20 and clamps against the 19-entry row, so
	 * draws of 18, 19 and 20 all give index 18.
	 */
	private int randomFaceIndex() {
		if (faceCount < 1)
			return 0;
		int index = (int) (Math.random() * 20) + 1;
		return index < (faceWatermarkIdsByGender[0]).length ? index
			: (faceWatermarkIdsByGender[0]).length - 1;
	}

	/**
	 * Builds the five pages, each in its own RelativeLayout, wires the pager adapter and listener,
	 * and selects lastPageIndex. All views are looked up on the activity, so its layout must
	 * already be set.
	 */
	private void initPages() {
		markContainer = (FrameLayout) activity.findViewById(Ids.camera_markContainer);
		markLayout = (RotateLayout) activity.findViewById(Ids.camera_mark_layout);

		pager = (MyViewPager) activity.findViewById(Ids.camera_markmodulePages);
		pageIndicator = (TextView) activity.findViewById(Ids.gycamera_page);
		pages = new ArrayList<View>();

		final Date date = new Date();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		RelativeLayout page1 = new RelativeLayout(activity);
		WatermarkView year = new LuckWatermarkPage(activity, "luck");
		page1.addView(year, createPageParams());
		((LuckWatermarkPage) year).setIconResourceForType(luckPastTestIds[0], 0);
		((LuckWatermarkPage) year).setClickable(true);
		((LuckWatermarkPage) year).setWatermarkListener(
			new LuckWatermarkListener(this));
		RelativeLayout page2 = new RelativeLayout(activity);
		WatermarkView astro = new LoveWatermarkPage(activity,
			"love");
		page2.addView(astro, createPageParams());
		((LoveWatermarkPage) astro).setIconResourceForType(lovePastTestIds[0], 0);
		((LoveWatermarkPage) astro).setClickable(true);
		((LoveWatermarkPage) astro).setWatermarkListener(
			new LoveWatermarkListener(this));
		RelativeLayout page3 = new RelativeLayout(activity);
		WatermarkView name = new FaceWatermarkPage(
			activity, "face");
		page3.addView(name, createPageParams());
		((FaceWatermarkPage) name)
			.setIconResourceForType(facePastTestIds[0], 0);
		((FaceWatermarkPage) name).setClickable(true);
		((FaceWatermarkPage) name)
			.setWatermarkListener(new FaceWatermarkListener(this));
		RelativeLayout page4 = new RelativeLayout(activity);
		WatermarkView text = new FortuneWatermarkPage(activity,
			"fortune");
		page4.addView(text, createPageParams());
		((FortuneWatermarkPage) text).setIconResourceForType(
			fortunePastTestIds[0], 0);
		((FortuneWatermarkPage) text).setClickable(true);
		((FortuneWatermarkPage) text)
			.setWatermarkListener(new FortuneWatermarkListener(
				this));
		// The fifth page's panel gets fixed 10 by 10 params instead of the bottom-centred ones.
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(10, 10);
		RelativeLayout page5 = new RelativeLayout(activity);
		CameraPanel cameraPanel = new CameraPanel(
			activity, "none");
		page5.addView(cameraPanel, p);
		pages.add(page1);
		pages.add(page2);
		pages.add(page3);
		pages.add(page4);
		pages.add(page5);
		// currentPage and mode are taken from the restored index before setCurrentItem, so the
		// state is ready whether or not the listener fires for this page.
		currentIndex = lastPageIndex;

		RelativeLayout pageContainer = (RelativeLayout) pages
			.get(currentIndex);
		currentPage = (WatermarkView) pageContainer.getChildAt(0);
		CameraPagerAdapter adapter = new CameraPagerAdapter(activity,
			pages);
		pager.setAdapter(adapter);
		pageListener = new PageChangeListener(this);
		pager.setOnPageChangeListener(pageListener);
		pager.setCurrentItem(currentIndex);
		mode = currentPage.type;
		currentPage.refreshUi();
	}

	/**
	 * Builds fresh params for each page, centred horizontally and anchored to the bottom with the
	 * watermark bottom margin from resources.
	 */
	private RelativeLayout.LayoutParams createPageParams() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.bottomMargin = activity.getResources().getDimensionPixelSize(Dimens.gycamera_watermark_bottom);
		return params;
	}

	/**
	 * Posts a DetectionResumeTask 100 ms later unless a result is already shown; cancelDetection
	 * removes it if the page changes first.
	 */
	final void scheduleDetection() {
		if (!processing)
			handler.postDelayed(new DetectionResumeTask(this), 100);
	}

	/**
	 * Clears processing and removes every pending message and resume task on the handler, so a
	 * page change drops any queued face report or result.
	 */
	final void cancelDetection() {
		processing = false;
		handler.removeCallbacksAndMessages(null);
	}

	/**
	 * Takes a string resource id and shows it as the current page's tip; failures are printed, not
	 * thrown.
	 */
	public void setPageValue(final int strValue) {
		try {
			if (currentPage != null)
				currentPage.setTipText(strValue);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Entry point for face reports. While the manager is active and idle, it stores the report and
	 * queues one 209 message with arg1 set to 0, 1 or 2 (two or more faces). It removes any
	 * unhandled 209 first, so only the latest count is handled. While a result is shown, a
	 * zero-face report clears processing and shows the tip again, and other reports are dropped.
	 */
	public void onFaceDetected(final int numOfFaces, final int score,
			final int gender, final int y) {
		if (!isInactive() && !processing) {
			// Reset so a result that draws no stars passes 0 stars to updateDetector.
			starCount = 0;
			faceCount = numOfFaces;
			faceX = score;
			genderIndex = gender;
			faceY = y;
			if ((numOfFaces) <= 0) {
				handler.removeMessages(209);
				Message msg = handler
					.obtainMessage(209);
				msg.arg1 = 0;
				handler.sendMessage(msg);

			} else if ((numOfFaces) == 1) {
				handler.removeMessages(209);
				Message msg = handler
					.obtainMessage(209);
				msg.arg1 = 1;
				handler.sendMessage(msg);
			} else {
				handler.removeMessages(209);
				Message msg = handler
					.obtainMessage(209);
				msg.arg1 = 2;
				handler.sendMessage(msg);
			}
		} else if (processing && numOfFaces == 0) {
			processing = false;
			resetCurrentPage();
		}
	}

	/**
	 * Starts an async save of the current page, captured at the call, so a later page change does
	 * not affect it. callback and modifyCount swap places in the SaveImageTask constructor.
	 */
	public void saveWatermarkImage(final byte[] data, final Uri uri,
			final String filename, final int width, final int height,
			final int jpegOrientation, final int mirror, final boolean s3d,
			final boolean modifyCount, final PictureSavedListener callback) {
		new SaveImageTask(this, data, uri, filename, width, height,
			jpegOrientation, mirror, s3d, callback, modifyCount)
				.execute(currentPage);
	}

	/**
	 * Sets paging before forwarding the event: off while hidden, back on when not processing, and
	 * left as it was while processing. Returns the current page's touch result, so the pages from
	 * an enabled construction must exist.
	 */
	public boolean dispatchTouchEvent(final MotionEvent ev) {
		if (hidden) {
			pager.setPagingEnabled(false);
		} else if (!processing) {
			pager.setPagingEnabled(true);
		}
		return currentPage.onTouchEvent(ev);
	}

	/**
	 * 4 is the number FortuneWatermarkPage passes to its superclass constructor.
	 */
	public boolean isFortuneMode() {
		return mode == 4;
	}

	/**
	 * Draws a random result on the selected page by its type: type one is cast as the luck page
	 * and four as fortune, both getting a star level then the result icon. Type two, cast as love,
	 * gets a love image, and type three, cast as face, gets a face image for the stored gender.
	 * The page is reread from pages at currentIndex. Any exception is printed, and updateDetector
	 * is then skipped.
	 */
	public void applyRandomWatermark() {
		try {
			if (currentPage.isTypeOne()) {
				LuckWatermarkPage currentPage = (LuckWatermarkPage) ((RelativeLayout) pages
					.get(currentIndex)).getChildAt(0);
				starCount = randomStarCount();
				currentPage.onLevelChanged(starCount);
				currentPage.onHide();
			} else if (currentPage.isTypeFour()) {
				FortuneWatermarkPage currentPage = (FortuneWatermarkPage) ((RelativeLayout) pages
					.get(currentIndex)).getChildAt(0);
				starCount = randomStarCount();
				currentPage.onLevelChanged(starCount);
				currentPage.onHide();
			} else if (currentPage.isTypeTwo()) {
				LoveWatermarkPage currentPage = (LoveWatermarkPage) ((RelativeLayout) pages
					.get(currentIndex)).getChildAt(0);
				int index = randomLoveIndex();
				int resId = loveWatermarkIds[index];
				currentPage.setIconResource(resId);
			} else if (currentPage.isTypeThree()) {
				FaceWatermarkPage currentPage = (FaceWatermarkPage) ((RelativeLayout) pages
					.get(currentIndex)).getChildAt(0);
				int index = randomFaceIndex();
				// With no gender reported, row 1, the men's images, is used.
				if (genderIndex == -1)
					genderIndex = 1;
				int resId = (faceWatermarkIdsByGender[genderIndex])[index];
				currentPage.setIconResource(resId);
			}
			updateDetector();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cancels pending work, clears the face data and shows the tip again on the pages. If the
	 * first block fails, it returns before touching the pages, and failures while restoring tips
	 * are ignored.
	 */
	public void resetState() {
		try {
			handler.removeCallbacksAndMessages(null);
			processing = false;
			pager.setPagingEnabled(true);
			faceCount = 0;
			genderIndex = -1;
			faceY = 0;
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		try {
			for (View page : pages) {
				((WatermarkView) ((RelativeLayout) page).getChildAt(0))
					.showTip();
			}
		} catch (final Exception e) {

		}
	}

	/**
	 * Called when a zero-face report ends a shown result.
	 */
	public void resetCurrentPage() {
		if (currentPage != null) {
			currentPage.showTip();
		}
	}

	/**
	 * Always clears processing and hidden. The rest runs only when enabled and initPages has set
	 * markContainer.
	 */
	public void onResume() {
		processing = false;
		hidden = false;
		if (enabled) {
			if (markContainer != null) {
				resetState();
				pager.setVisibility(View.VISIBLE);
				pager.setEnabled(true);
				markContainer
					.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * mode stays -1 until initPages runs, so a disabled or unbuilt manager reports inactive and
	 * its face reports are ignored.
	 */
	public boolean isInactive() {
		return !enabled || mode == -1;
	}

	/**
	 * Sets hidden so dispatchTouchEvent keeps paging off until restoreWatermark. Each view is
	 * null-checked, so this works without pages.
	 */
	public void hideWatermark() {
		hidden = true;
		if (currentPage != null) {
			currentPage.hideTip();
		}
		if (pageIndicator != null) {
			pageIndicator.setVisibility(View.GONE);
		}
		if (pager != null) {
			pager.setPagingEnabled(false);
		}
	}

	public void enablePaging() {
		if (pager != null) {
			pager.setPagingEnabled(true);
		}
	}

	/**
	 * Undoes hideWatermark and also clears processing; it does not show the tip again.
	 */
	public void restoreWatermark() {
		hidden = false;
		processing = false;
		if (pageIndicator != null) {
			pageIndicator.setVisibility(View.VISIBLE);
		}
		if (pager != null) {
			pager.setPagingEnabled(true);
		}
	}

	public FrameLayout getMarkContainer() {
		return markContainer;
	}

	public FortuneTeller getDetector() {
		return detector;
	}

}
