/*
 * Runs a photo editing screen: it loads the image named by the launching intent's data URI, or one
 * chosen through a system picker, in a background task, then lets the user apply face beauty
 * tools, filters, color themes and decoration overlays. Every ImageShow layer shares one
 * ImageEditor and uses the main imageShow as its master image. Picking a filter copies the current
 * FilterHistory, adds the filter, installs the copy and redraws every registered layer. Color
 * themes that are not bundled locally are downloaded first and held as a pending filter. Saving
 * goes through imageShow.saveImage, and onImageSaved opens the gallery on the result. The isReady
 * flag is cleared while an image loads or saves, and the back key and back handling do nothing
 * while it is false.
 */
package com.brarara.gallery3d.filtershow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brarara.library.face.FaceDetector;
import com.brarara.albumsdk.camera.CameraStorage;
import com.brarara.loverscamera.util.NetworkUtils;
import com.brarara.gallery3d.app.CropImage;
import com.brarara.albumsdk.app.Gallery;
import com.brarara.library.view.LoadingDialog;
import com.brarara.gallery3d.filtershow.editor.ImageEditor;
import com.brarara.gallery3d.filtershow.filters.IdFilter;
import com.brarara.gallery3d.filtershow.filters.ImageFilter;
import com.brarara.gallery3d.filtershow.filters.ImageFilterFx;
import com.brarara.gallery3d.filtershow.filters.ThemeFilter;
import com.brarara.gallery3d.filtershow.history.FilterHistory;
import com.brarara.gallery3d.filtershow.imageshow.EditHandle;
import com.brarara.gallery3d.filtershow.imageshow.FilterItemView;
import com.brarara.gallery3d.filtershow.imageshow.ImageBeatifyEye;
import com.brarara.gallery3d.filtershow.imageshow.ImageBeatifySkin;
import com.brarara.gallery3d.filtershow.imageshow.ImageBlackEye;
import com.brarara.gallery3d.filtershow.imageshow.ImageBorder;
import com.brarara.gallery3d.filtershow.imageshow.ImageFaceSpot;
import com.brarara.gallery3d.filtershow.imageshow.ImageShow;
import com.brarara.gallery3d.filtershow.imageshow.ImageStraighten;
import com.brarara.gallery3d.filtershow.imageshow.ImageThinBodyFace;
import com.brarara.gallery3d.filtershow.imageshow.ImageTinyPlanet;
import com.brarara.gallery3d.filtershow.ui.EvSlider;
import com.brarara.gallery3d.filtershow.ui.FramedTextButton;
import com.brarara.gallery3d.filtershow.ui.ImageButtonTitle;
import com.brarara.loverscamera.R;
import com.brarara.util.ConfigDefaults;
import com.brarara.util.ImageUtil;
import com.brarara.util.ToastHelper;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

/**
 * Many fields are package-private or public because the listener, runnable, task and handler
 * classes are all built with this activity and read or change its state directly.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class FilterShowActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Directory under the external storage root, fixed when the class loads; getDecorationPath
	 * uses it as the local home of downloaded color themes.
	 */
	public static String modelPath = Environment
			.getExternalStorageDirectory().getAbsolutePath() + "/acmecam/model/";
	/**
	 * Remote base that getBigColorPath extends for theme images that are not bundled.
	 */
	public static String remoteUrl ="http://files.example/CameraFile/";

	public static String sdCardPath = Environment
			.getExternalStorageDirectory().getAbsolutePath();

	/**
	 * When useLocalThemes is false, buildColorList bundles all six big theme images; when true,
	 * only the first is bundled and the other five must be downloaded.
	 */
	public static String themesPath = "/acmecam/.themes/";
	public static boolean useLocalThemes = false;

	/**
	 * Root for decoration images; getDecorationPath appends a category folder name such as "hat".
	 */
	public static String decoratePath = sdCardPath + "/acmecam/" + ".decorate/";

	public Context activity;
	public boolean isFullScreen;
	/**
	 * Holds 26 ints filled by runFaceDetection and shifted into view coordinates by
	 * offsetFacePoints; it is null when no face was found or after handleBack.
	 */
	public int[] facePoints;
	public boolean isFaceDetecting;

	/**
	 * Maps a category to its local folder: HAT, BEARD and GLASSES go under decoratePath and
	 * COLORPRINTER goes under modelPath. Any other category yields null, which downloadDecoration
	 * would then pass on as the destination.
	 */
	public static String getDecorationPath(Category category) {
		String path = null;
		switch (category) {
		case HAT:
			path = decoratePath + "hat";
			break;
		case BEARD:
			path = decoratePath + "beard";
			break;
		case GLASSES:
			path = decoratePath + "glasses";
			break;
		case COLORPRINTER:
			path = modelPath + "color";
			break;
		default:
			break;
		}
		return path;
	}
	
	/**
	 * Only COLORPRINTER has a remote location; every other category returns null.
	 */
	public static String getBigColorPath(Category category) {
		String path = null;
		switch (category) {
		case COLORPRINTER:
			path = remoteUrl + "big/color";
			break;
		default:
			break;
		}
		return path;
	}

	/**
	 * Static, so one value is shared by all instances; it selects which branch showProgressMessage
	 * takes.
	 */
	public static boolean isPreviewing = false;
	public DecorationManager decorationManager;
	public TextView titleText;
	public View currentTitleView;

	private View firstTopBar;
	View beatifySkinButton;

	/**
	 * Filled in onCreate with image views, four tab panels at indexes 0 to 3, their child buttons
	 * and the utility controls.
	 */
	final PanelController mPanelController = new PanelController();
	ImageEditor imageEditor = null;
	ImageShow imageShow = null;

	private ImageBorder borderView = null;
	private ImageStraighten straightenView = null;
	private ImageTinyPlanet tinyPlanetView = null;
	private ImageBeatifySkin beatifySkinView = null;
	private ImageThinBodyFace thinBodyView = null;
	private ImageBeatifyEye beatifyEyeView = null;
	private ImageFaceSpot faceSpotView = null;
	private ImageBlackEye blackEyeView = null;
	private RelativeLayout evLayout;

	private View thinButton = null;
	private View beatifyEyeButton = null;
	private View spotButton = null;
	private View blackEyeButton = null;

	private View faceListView = null;
	private View fxListView = null;
	private View decorationListView = null;
	private View filterButtonsListView = null;
	private View colorsFxListView = null;

	View decorationHatButton = null;
	private View decorationBeardButton = null;
	private View decorationGlassesButton = null;

	private View hatScroll = null;
	private View beardScroll = null;
	private View glassesScroll = null;

	private LinearLayout hatList = null;
	private LinearLayout beardList = null;
	private LinearLayout glassesList = null;
	private boolean hatLoaded = false;
	private boolean beardLoaded = false;
	private boolean glassesLoaded = false;

	private View faceButton = null;
	private View fxButton = null;
	private View decorationButton = null;
	private View colorsButton = null;

	private ImageView cancelButton;
	ImageView okButton;

	private Button compareButton;

	private LinearLayout mainToolBar;

	private FilterItemView originalFilterView;
	private FilterItemView colorFilterView;
	private FilterItemView resetFilterView;

	/**
	 * Weak references let a dialog be collected; a null from get() makes the show methods build a
	 * new dialog, and the dismiss methods then do nothing.
	 */
	private WeakReference<ProgressDialog> savingDialog;
	private WeakReference<ProgressDialog> processingDialog;

	/**
	 * The filter list and the color list each preselect their own "none" item here. Selecting any
	 * item clears both previously selected views and points both fields at the new one.
	 */
	private FilterItemView selectedView = null;
	private FilterItemView lastSelectedView = null;

	RelativeLayout topBar;
	private View backButton;
	private View shareButton;

	private boolean applying = false;

	/**
	 * Every layer added by registerImageShows is redrawn together by invalidateImageShows and
	 * enabled together by setShowsEnabled.
	 */
	private final Vector<ImageShow> imageShows = new Vector<ImageShow>();
	private final Vector<View> sectionViews = new Vector<View>();
	private final Vector<ImageButton> imageButtons = new Vector<ImageButton>();

	/**
	 * While true, handleBack always finishes. When false, it only closes the open panel, unless
	 * the main toolbar is showing.
	 */
	private boolean allowPanelBack = true;

	/**
	 * Read from the "KeepOriginal" intent extra, default true. When false, the saving dialog shows
	 * the doing_save text instead of the file message.
	 */
	private boolean keepOriginal = true;
	/**
	 * Read from the "source" extra; the value "bar" (case-insensitive) makes saveImage write a
	 * file even when nothing was edited.
	 */
	private String source = "";
	boolean isReady;

	LinearLayout filterListLayout = null;
	LinearLayout colorListLayout = null;
	/**
	 * Holds the filter chosen in applyFilterOption while its image is still downloading, so it can
	 * be applied after the download finishes.
	 */
	ImageFilter pendingFilter = null;

	View filterPanel = null;
	View spotDegreeList = null;
	private int spotMode;

	public ImageButton filterButton1 = null;
	public ImageButton filterButton2 = null;
	public ImageButton filterButton3 = null;
	public ImageButton filterButton4 = null;
	public ImageButton filterButton5 = null;

	public ImageButton spotDegree1Button = null;
	ImageButton spotDegree2Button = null;
	ImageButton spotDegree3Button = null;
	ImageButton spotDegree4Button = null;
	ImageButton spotDegree5Button = null;

	/**
	 * This one params object is passed to every item that buildFilterList and buildColorList add.
	 * Its 5dp side margins are assigned in initTopBar, which onCreate calls after both lists are
	 * built.
	 */
	private LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);

	Uri sourceUri;
	LoadingDialog loadingDialog;

	/**
	 * Loads the image for loadImage; onDestroy cancels it without interrupting.
	 */
	TinyPlanetTask tinyPlanetTask;
	public DownloadTask networkTask;

	/**
	 * 调节美颜等的进度
	 */
	private boolean evHidden = false;
	private EvSlider evSlider;
	private boolean isFaceTab = false;
	/**
	 * Guards the slider's creation in onCreate so only one EvSlider is ever added to evLayout.
	 */
	private boolean evInitialized = false;

	/**
	 * Background work posts numbered messages here, such as 6, 8 and 12, to get back onto the main
	 * thread.
	 */
	public final Handler uiHandler = new UiHandler(this);

	public View.OnClickListener toolClickListener = new ToolClickListener(this);
	private final View.OnTouchListener compareTouchListener = new CompareTouchListener(this);

	/**
	 * Starts with the beauty and decoration buttons disabled. A KEY_THEME extra equal to
	 * "decoration" opens the decoration tab; anything else, including a missing extra, opens the
	 * face tab. Each branch then posts its panel runnable to run 100 ms later.
	 */
	final void showInitialPanel() {
		setToolsEnabled(false);
		String theme = getIntent().getStringExtra("KEY_THEME");
		if (theme == null || !theme.equals("decoration")) {
			isFaceTab = true;
			mPanelController.showPanel(faceButton);
			faceListView.setVisibility(View.VISIBLE);
			uiHandler.postDelayed(new ShowFilterRunnable(this), 100);
		} else {
			isFaceTab = false;
			mPanelController.showPanel(decorationButton);
			decorationListView.setVisibility(View.VISIBLE);
			uiHandler.postDelayed(new ShowDecorationRunnable(this), 100);
		}

	}

	/**
	 * Does nothing until an image has finished loading. It releases the slider, recycles the
	 * editor's original bitmap and drops the face points before it either closes the current panel
	 * or finishes the activity.
	 */
	final void handleBack() {
		if (isReady) {
			if (evSlider != null)
				evSlider.release();
			if (imageEditor != null && imageEditor.getOriginalBitmap() != null) {
				imageEditor.getOriginalBitmap().recycle();
			}
			facePoints = null;
			// Asks the VM to collect right after the large bitmap is recycled.
			System.gc();

			if (!allowPanelBack) {
				if (!isMainToolShown()) {
					mPanelController.closeCurrentPanel();
					mPanelController.setToolsVisible(false);
				} else {
					finish();
				}
			} else {
				finish();
			}
		}
	}

	/**
	 * Runs detection on the calling thread against the original bitmap, storing results in a fresh
	 * 26-int array. It then notifies the UI handler with message 12 at once and message 8 after
	 * 500 ms.
	 */
	public void runFaceDetection() {

		isFaceDetecting = true;
		facePoints = new int[26];
		int res = FaceDetector.getInstance(FilterShowActivity.this).getFaceData(
				imageEditor.getOriginalBitmap(), facePoints);
		// A zero result means no data, so facePoints becomes null; otherwise the points are moved
		// from image coordinates into view coordinates.
		if (res == 0) {
			facePoints = null;
		} else {
			offsetFacePoints();
		}
		uiHandler.sendEmptyMessage(12);
		uiHandler.sendEmptyMessageDelayed(8, 500);
	}

	BroadcastReceiver networkReceiver = new NetworkReceiver(this);

	/**
	 * Returns {top bar height, space left for the image}. With an 1920 px tall screen, a 300 px
	 * filter panel and a 150 px toolbar, the second value is 1920 - 450 = 1470. If either view is
	 * missing, the second value stays at the full screen height, and the first stays 0 without a
	 * top bar.
	 */
	public int[] getPanelSizes() {
		int[] result = new int[2];
		Point size = getScreenSize();
		result[1] = size.y;
		if (topBar != null) {
			result[0] = topBar.getHeight();
		}
		if (filterPanel != null && mainToolBar != null) {
			result[1] = getScreenSize().y
					- (filterPanel.getHeight() + mainToolBar.getHeight());
		}
		return result;
	}

	/**
	 * Scales the screen's short side by 133 over the density. For example, 1080 px at 480 dpi
	 * gives 1080 * 133 / 480 = 299, using integer division.
	 */
	final int getPanelSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(metrics);
		return Math.min(display.getWidth(), display.getHeight()) * 133
				/ metrics.densityDpi;
	}

	/**
	 * Dismisses the saving dialog only while the activity is not finishing, and swallows any
	 * exception thrown by the dismissal.
	 */
	private void dismissSavingDialog() {
		try {
			if (savingDialog != null) {
				ProgressDialog pg = savingDialog.get();
				if (pg != null) {
					if (!this.isFinishing())
						pg.dismiss();
				}
			}
		} catch (NullPointerException e1) {
		} catch (final Exception e) {
		}
	}

	private View.OnClickListener createResetListener() {
		return new ResetClickListener(this);
	}

	/**
	 * Passes needDown false, so in the preview branch the dialog shows the processing text.
	 */
	final void showProcessing() {
		showProgress("Processing...", false);
	}

	/**
	 * Every filter and spot button shares toolClickListener, which tells them apart by view.
	 */
	private void bindFilterButtons() {
		bindClickListeners(new View[] { filterButton1, filterButton2,
				filterButton3, filterButton4, filterButton5 });
	}

	private void initSpotButtons() {
		spotDegreeList = findViewById(R.id.spot_degree_list);
		spotDegree1Button = (ImageButton) findViewById(R.id.spot_degree1_btn);
		spotDegree2Button = (ImageButton) findViewById(R.id.spot_degree2_btn);
		spotDegree3Button = (ImageButton) findViewById(R.id.spot_degree3_btn);
		spotDegree4Button = (ImageButton) findViewById(R.id.spot_degree4_btn);
		spotDegree5Button = (ImageButton) findViewById(R.id.spot_degree5_btn);

		bindClickListeners(new ImageButton[] { spotDegree1Button,
				spotDegree2Button, spotDegree3Button, spotDegree4Button,
				spotDegree5Button });
	}

	/**
	 * Null buttons are skipped, so this is harmless before the buttons are looked up.
	 */
	final void deselectFilterButtons() {
		for (ImageButton button : new ImageButton[] { filterButton1,
				filterButton2, filterButton3, filterButton4, filterButton5 }) {
			if (button != null) {
				button.setSelected(false);
			}
		}
	}

	final void deselectSpotButtons() {
		for (ImageButton button : new ImageButton[] { spotDegree1Button,
				spotDegree2Button, spotDegree3Button, spotDegree4Button,
				spotDegree5Button }) {
			if (button != null) {
				button.setSelected(false);
			}
		}
	}

	/**
	 * Finds the top bar views and wires compare, cancel, ok, back and share. It then sets the
	 * shared item margins to 5dp and makes sure the main toolbar is visible.
	 */
	private void initTopBar() {
		topBar = (RelativeLayout) findViewById(R.id.topBar);
		compareButton = (Button) findViewById(R.id.btnCompare);
		cancelButton = (ImageView) findViewById(R.id.btnCancel);
		okButton = (ImageView) findViewById(R.id.btnOk);
		firstTopBar = findViewById(R.id.firstTopBar);
		backButton = findViewById(R.id.btnBack);
		backButton.setOnClickListener(new BackClickListener(this));
		shareButton = findViewById(R.id.btnShare);
		shareButton.setOnClickListener(new ShareClickListener(this));
		titleText = (TextView) findViewById(R.id.filterText);

		mainToolBar = (LinearLayout) findViewById(R.id.mainTool);

		compareButton.setOnTouchListener(compareTouchListener);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		okButton.setOnClickListener(new OkClickListener(this));

		int margin = ImageUtil.dipToPx(FilterShowActivity.this, 5);
		buttonLayoutParams.leftMargin = margin;
		buttonLayoutParams.rightMargin = margin;
		refreshMainTool();
	}

	private void refreshMainTool() {
		showMainTool();
	}

	/**
	 * Requires decorationManager to exist already, which onCreate ensures. The AbsoluteLayout
	 * becomes the parent that decorations are placed in, and touches on it go to
	 * DecorationTouchListener.
	 */
	private void initDecorationPanel() {
		hatScroll = findViewById(R.id.hatScroll);
		beardScroll = findViewById(R.id.beardScroll);
		glassesScroll = findViewById(R.id.glassesScroll);

		hatList = (LinearLayout) findViewById(R.id.listHats);
		beardList = (LinearLayout) findViewById(R.id.listBeards);
		glassesList = (LinearLayout) findViewById(R.id.listGlasses);

		AbsoluteLayout al = (AbsoluteLayout) findViewById(R.id.decorationParent);
		al.setOnTouchListener(new DecorationTouchListener(this));
		decorationManager.setDecorationParent(al);
	}

	/**
	 * Turns off overlay drawing on the eye and thin-face views when they are showing.
	 * saveScreenshot calls this before it captures the drawing cache.
	 */
	private void invalidateBeautyViews() {
		if (beatifyEyeView != null && beatifyEyeView.isShown()) {
			beatifyEyeView.setShowOverlay(false);
			beatifyEyeView.invalidate();
		}
		if (thinBodyView != null && thinBodyView.isShown()) {
			thinBodyView.setShowOverlay(false);
			thinBodyView.invalidate();
		}
	}

	/**
	 * Shifts every even index by the image's left edge and every odd index by its top edge,
	 * skipping indexes 2 and 3. With bounds left 40 and top 100, a pair (10, 20) at indexes 0 and
	 * 1 becomes (50, 120), while indexes 2 and 3 keep their values. getFaceRects reverses this.
	 */
	final void offsetFacePoints() {
		Rect r = imageShow().getImageBounds();
		for (int index = 0; index < facePoints.length; index++) {
			if (index == 2 || index == 3) {
				continue;
			}
			if (index % 2 == 0) {
				facePoints[index] += r.left;
			} else {
				facePoints[index] += r.top;
			}
		}
	}

	/**
	 * Fills the filter strip with a preselected "none" item followed by one item per id and name
	 * pair. Every item shares the editor and uses the "none" item as its default view.
	 */
	private void buildFilterList(LinearLayout ll) {
		// Sized for 18, but only the first eight slots are filled and added; the ids and names
		// arrays must stay the same length.
		IdFilter[] filters = new IdFilter[18];
		int[] ids = new int[] { 1, 2, 3, 4, 5, 6, 7, 8 };

		int[] names = new int[] { R.string.ffx_enhance, R.string.ffx_japankorean,
				R.string.ffx_oilpaint, R.string.ffx_oldpic,
				R.string.ffx_photocopy, R.string.ffx_emboss, R.string.ffx_sketch,
				R.string.ffx_dream, };

		ImageFilterFx fx = new ImageFilterFx(null,
				getString(R.string.none));

		FilterHistory history = new FilterHistory(getString(R.string.history_original));
		history.setImageEditor(imageEditor);

		originalFilterView = new FilterItemView(this);
		originalFilterView.setSelected(true);
		selectedView = originalFilterView;
		originalFilterView.setFilter(fx);
		originalFilterView.setController(this);
		originalFilterView.setImageEditor(imageEditor);
		ll.addView(originalFilterView, buttonLayoutParams);
		FilterItemView rightView = originalFilterView;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;

		int k = 0;
		// k advances in step with i, so length ends equal to ids.length.
		for (int i = 0; i < ids.length; i++, k++) {
			filters[k] = new IdFilter(null, getString(names[i]),
					ids[i]);
		}

		int length = k;
		for (int i = 0; i < length; i++) {
			FilterItemView imageView = new FilterItemView(this);
			imageView.setFilter(filters[i]);
			imageView.setController(this);
			imageView.setDefaultView(rightView);
			imageView.setImageEditor(imageEditor);
			ll.addView(imageView, buttonLayoutParams);
		}
		// onCreate calls buildColorList next, whose own setFilterHistory call replaces this one.
		imageShow.setFilterHistory(history);
	}

	/**
	 * A freeBytes of -1, -2 or -3 selects a no-storage, preparing or access-failure hint. Any
	 * other value at or under 10 MiB (10485760 bytes), or outOfSpace with the file at least as
	 * long as the usable space, selects a low-space hint. A path containing "internal" picks the
	 * first string of each pair. The hint is shown for 60000 ms; with no match nothing is shown.
	 */
	private void showStorageWarning(File file, long freeBytes, boolean outOfSpace) {
		if (file == null) {
			return;
		}
		String path = file.getAbsolutePath();
		if (path == null) {
			return;
		}
		boolean inSdCard = path.contains("internal");
		String hint = null;
		if (freeBytes == -1L) {
			hint = getString(inSdCard ? R.string.no_storage : R.string.no_storage_ex);
		} else if (freeBytes == -2L) {
			hint = getString(inSdCard ? R.string.preparing_sd : R.string.preparing_sd_ex);
		} else if (freeBytes == -3L) {
			hint = getString(inSdCard ? R.string.access_sd_fail : R.string.access_sd_fail_ex);
		} else if (freeBytes <= 10485760L
				|| (outOfSpace && file.length() >= file.getUsableSpace())) {
			hint = getString(inSdCard ? R.string.spaceIsLow : R.string.spaceIsLow_ex);
		}
		if (hint != null) {
			ToastHelper.getInstance().showMessage(hint, 60000, this);
		}
	}

	/**
	 * Shows the existing dialog again if it is still reachable; otherwise it creates an
	 * indeterminate dialog that cannot be cancelled. The saveFileName parameter only changes the
	 * text when keepOriginal is true.
	 */
	private void showSavingDialog(String saveFileName) {
		if (savingDialog != null) {
			ProgressDialog pg = savingDialog.get();
			if (pg != null) {
				pg.show();
				return;
			}
		}

		String message;
		if (saveFileName == null) {
			message = getString(R.string.saving_image);
		} else {
			message = getString(R.string.filtershow_saving_image,
					saveFileName);
		}
		ProgressDialog progress = ProgressDialog.show(this, "",
				!keepOriginal ? getString(R.string.doing_save)
						: message, true, false);
		savingDialog = new WeakReference<ProgressDialog>(progress);
	}

	private void bindClickListeners(View... views) {
		for (View view : views) {
			if (view != null) {
				view.setOnClickListener(toolClickListener);
			}
		}
	}

	/**
	 * Order of registration is the order in which layers are redrawn.
	 */
	private void registerImageShows(ImageShow... showLIst) {
		for (ImageShow show : showLIst) {
			imageShows.add(show);
		}
	}

	/**
	 * Adds a preselected "none" item and then six theme items. little_colors_names, big_colors
	 * (when full) and names are parallel arrays, so their indexes must match.
	 */
	private void buildColorList(LinearLayout ll) {
		ThemeFilter[] filters = new ThemeFilter[12];
		String[] big_colors = new String[] { "big_color/filtershow_color_gypsophila.png", };

		// When local themes are off, the big images follow ConfigDefaults.is720p: a 720P asset
		// folder or the default one.
		if (useLocalThemes == false) {
			if (ConfigDefaults.is720p) {
				big_colors = new String[] {
						"big_color_720P/filtershow_color_gypsophila.png",
						"big_color_720P/filtershow_color_rainbow.png",
						"big_color_720P/filtershow_color_kraftpaper.png",
						"big_color_720P/filtershow_color_glare.png",
						"big_color_720P/filtershow_color_snow.png",
						"big_color_720P/filtershow_color_raindrops.png", };
			} else {
				big_colors = new String[] {
						"big_color/filtershow_color_gypsophila.png",
						"big_color/filtershow_color_rainbow.png",
						"big_color/filtershow_color_kraftpaper.png",
						"big_color/filtershow_color_glare.png",
						"big_color/filtershow_color_snow.png",
						"big_color/filtershow_color_raindrops.png", };
			}
		}

		String[] little_colors_names = new String[] {
				"little_color/filtershow_color_gypsophila.png",
				"little_color/filtershow_color_rainbow.png",
				"little_color/filtershow_color_kraftpaper.png",
				"little_color/filtershow_color_glare.png",
				"little_color/filtershow_color_snow.png",
				"little_color/filtershow_color_raindrops.png", };

		int[] names = new int[] { R.string.color_gypsophila,
				R.string.color_rainbow, R.string.color_kraftpaper,
				R.string.color_glare, R.string.color_snow,
				R.string.color_raindrops, };

		FilterHistory history = new FilterHistory(getString(R.string.history_original));
		history.setImageEditor(imageEditor);

		colorFilterView = new FilterItemView(this);
		colorFilterView.setSelected(true);
		lastSelectedView = colorFilterView;
		ImageFilterFx fx = new ImageFilterFx(null,
				getString(R.string.none));
		colorFilterView.setFilter(fx);
		colorFilterView.setController(this);
		colorFilterView.setImageEditor(imageEditor);
		ll.addView(colorFilterView, buttonLayoutParams);
		FilterItemView rightView = colorFilterView;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;

		HashMap<String, String> hashMap = null;
		String bigPicNamePath = null;
		String littlePicNamePath = null;
		String fileName = null;
		int k = 0;
		for (int i = 0; i < little_colors_names.length; i++) {
			littlePicNamePath = little_colors_names[i];
			// Keeps the slash, so "little_color/filtershow_color_snow.png" gives
			// "/filtershow_color_snow.png".
			fileName = littlePicNamePath.substring(littlePicNamePath
					.indexOf("/"));
			// Themes with a bundled big image get no tag. The rest get the "none" big path and a
			// map holding the file name and the download URL.
			if (i < big_colors.length) {
				bigPicNamePath = big_colors[i];
				filters[k] = new ThemeFilter(this, bigPicNamePath,
						littlePicNamePath, getString(names[i]),
						fileName);
				k++;
			} else {
				// not bundled locally: remember where to download it from
				bigPicNamePath = "none";
				// A new map is made for each remote theme. Remote themes always come after local
				// ones, so local items keep a null tag; with local themes on, index 0 is local and
				// indexes 1 to 5 are remote.
				hashMap = new HashMap<String, String>();
				filters[k] = new ThemeFilter(this, bigPicNamePath,
						littlePicNamePath, getString(names[i]),
						fileName);
				hashMap.put("filename", fileName);
				hashMap.put("url", getBigColorPath(Category.COLORPRINTER)
						+ File.separator + fileName);

				k++;
			}

			FilterItemView imageView = new FilterItemView(this);
			imageView.setFilter(filters[i]);
			imageView.setController(this);
			imageView.setDefaultView(rightView);
			imageView.setImageEditor(imageEditor);
			// applyFilterOption reads this map back to start the download.
			imageView.setTag(hashMap);
			ll.addView(imageView, buttonLayoutParams);
		}
		imageShow.setFilterHistory(history);
	}

	/**
	 * Clears any activities above the gallery and tells it, through "is_after_editted", that the
	 * image comes from this editor.
	 */
	private void openGallery(Uri uri) {
		Intent mIntent = new Intent(this, Gallery.class);
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mIntent.setAction(Intent.ACTION_VIEW);
		mIntent.setData(uri);
		mIntent.putExtra("is_after_editted", true);
		this.startActivity(mIntent);
		overridePendingTransition(R.anim.gallery_fade_in,
				R.anim.gallery_fade_out);
	}

	/**
	 * Enables or disables the skin, thin, eye and spot buttons and the three decoration category
	 * buttons; blackEyeButton is left untouched.
	 */
	private void setToolsEnabled(boolean enabled) {
		beatifySkinButton.setEnabled(enabled);
		thinButton.setEnabled(enabled);
		beatifyEyeButton.setEnabled(enabled);
		spotButton.setEnabled(enabled);

		decorationHatButton.setEnabled(enabled);
		decorationBeardButton.setEnabled(enabled);
		decorationGlassesButton.setEnabled(enabled);
	}

	/**
	 * Acts only when the launch extras contain "crop". The crop screen gets the same extras and
	 * forwards its result to this activity's caller, and it is asked to return the data inline
	 * when no "output" was given. A missing extras bundle or any other exception is silently
	 * ignored.
	 */
	private void cropImage(Uri uri) {
		try {
			Bundle myExtras = getIntent().getExtras();
			String param = myExtras.getString("crop");
			if (param != null) {
				Intent cropIntent = new Intent();
				cropIntent.setComponent(new ComponentName(this, CropImage.class))
						.setData(uri)
						.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
						.putExtras(myExtras);
				if (myExtras.getParcelable("output") == null) {
					cropIntent.putExtra("return-data", true);
				}
				startActivity(cropIntent);
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Ordering: static text sizes, then layout inflation, then views and panels, then the
		// image load or picker, and last the top bar, decoration panel and button wiring.
		super.onCreate(savedInstanceState);
		Context context = this;
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		lock = new Object();
		activity = context;
		// Shared static colors, text sizes and margins, converted from dp with dpToPx, are set
		// before setContentView inflates the layout.
		ImageShow.setDefaultBackgroundColor(getResources().getColor(
				R.color.photopage_background));
		FilterItemView.setBackgroundColorValue(getResources()
				.getColor(R.color.background_main_toolbar));
		FramedTextButton.setTextSize((int) (dpToPx(14)));
		ImageShow.setTextSize((int) (dpToPx(12)));
		ImageShow.setTextPadding((int) (dpToPx(10)));
		ImageShow.setOriginalTextMargin((int) (dpToPx(4)));
		ImageShow.setOriginalTextSize((int) (dpToPx(18)));
		ImageShow.setOriginalText(
				getResources().getString(R.string.original_picture_text));
		ImageButtonTitle.setTextSize((int) (dpToPx(10)));
		ImageButtonTitle.setTextPadding((int) (dpToPx(3)));
		FilterItemView.setDefaultMargin((int) (dpToPx(4)));
		FilterItemView.setDefaultTextPadding((int) (dpToPx(5)));
		setContentView(R.layout.filtershow_activity);
		loadingDialog = new LoadingDialog(FilterShowActivity.this);
		decorationManager = new DecorationManager(FilterShowActivity.this);

		// Both extras are read once here and used later by the save path.
		keepOriginal = getIntent().getBooleanExtra("KeepOriginal", true);
		source = getIntent().getStringExtra("source");
		imageEditor = new ImageEditor(this, getApplicationContext());
		filterListLayout = (LinearLayout) findViewById(R.id.listFilters);
		colorListLayout = (LinearLayout) findViewById(R.id.listColorsFx);

		imageShow = (ImageShow) findViewById(R.id.imageShow);
		borderView = (ImageBorder) findViewById(R.id.imageBorder);
		straightenView = (ImageStraighten) findViewById(R.id.imageStraighten);
		tinyPlanetView = (ImageTinyPlanet) findViewById(R.id.imageTinyPlanet);
		beatifySkinView = (ImageBeatifySkin) findViewById(R.id.imageBeatifySkin);
		thinBodyView = (ImageThinBodyFace) findViewById(R.id.imageThinBodyFace);
		beatifyEyeView = (ImageBeatifyEye) findViewById(R.id.imageBeatifyEye);
		faceSpotView = (ImageFaceSpot) findViewById(R.id.imageFaceSpot);
		blackEyeView = (ImageBlackEye) findViewById(R.id.imageBlackEye);
		EditHandle.setSize((int) dpToPx(25));
		registerImageShows(imageShow, borderView, straightenView,
				tinyPlanetView, beatifySkinView, thinBodyView,
				beatifyEyeView, faceSpotView, blackEyeView);

		faceListView = findViewById(R.id.faceList);
		fxListView = findViewById(R.id.fxList);
		decorationListView = findViewById(R.id.decorationList);
		filterButtonsListView = findViewById(R.id.filterButtonsList);
		colorsFxListView = findViewById(R.id.colorsFxList);
		// Keeps the five tab content views together in one collection.
		sectionViews.add(faceListView);
		sectionViews.add(fxListView);
		sectionViews.add(decorationListView);
		sectionViews.add(filterButtonsListView);
		sectionViews.add(colorsFxListView);

		faceButton = findViewById(R.id.faceButton);
		fxButton = findViewById(R.id.fxButton);
		decorationButton = findViewById(R.id.decorationButton);
		colorsButton = findViewById(R.id.colorsButton);

		// Set true here but cleared again at once by loadImage when a URI is present.
		isReady = true;
		if (!evInitialized && evSlider == null) {
			evLayout = (RelativeLayout) findViewById(R.id.evLayout);
			evSlider = new EvSlider(this, getWindowManager());
			evLayout.addView(evSlider);
			evInitialized = true;
		}
		// Each overlay view edits through the same ImageEditor and draws against the main
		// imageShow.
		imageShow.setImageEditor(imageEditor);
		borderView.setImageEditor(imageEditor);
		borderView.setMasterImage(imageShow);
		straightenView.setImageEditor(imageEditor);
		straightenView.setMasterImage(imageShow);
		tinyPlanetView.setImageEditor(imageEditor);
		tinyPlanetView.setMasterImage(imageShow);
		beatifySkinView.setImageEditor(imageEditor);
		beatifySkinView.setMasterImage(imageShow);
		thinBodyView.setImageEditor(imageEditor);
		thinBodyView.setMasterImage(imageShow);
		beatifyEyeView.setImageEditor(imageEditor);
		beatifyEyeView.setMasterImage(imageShow);
		faceSpotView.setImageEditor(imageEditor);
		faceSpotView.setMasterImage(imageShow);
		blackEyeView.setImageEditor(imageEditor);
		blackEyeView.setMasterImage(imageShow);

		// populate the panel controller
		mPanelController.setActivity(this);
		mPanelController.addImageView(findViewById(R.id.imageShow));
		mPanelController.addImageView(findViewById(R.id.imageBorder));
		mPanelController.addImageView(findViewById(R.id.imageStraighten));
		mPanelController.addImageView(findViewById(R.id.imageTinyPlanet));
		mPanelController.addImageView(findViewById(R.id.imageBeatifySkin));
		mPanelController.addImageView(findViewById(R.id.imageThinBodyFace));
		mPanelController.addImageView(findViewById(R.id.imageBeatifyEye));
		mPanelController.addImageView(findViewById(R.id.imageFaceSpot));
		mPanelController.addImageView(findViewById(R.id.imageBlackEye));
		// Panel indexes are 0 face, 1 decoration, 2 fx and 3 colors. Each addComponent call ties a
		// tool button to its tab.
		mPanelController.addPanel(faceButton, faceListView, 0);
		beatifySkinButton = findViewById(R.id.beatifySkinButton);
		thinButton = findViewById(R.id.thinButton);
		beatifyEyeButton = findViewById(R.id.beatifyEyeButton);
		spotButton = findViewById(R.id.spotButton);
		blackEyeButton = findViewById(R.id.blackEyeButton);

		mPanelController.addComponent(faceButton, beatifySkinButton);
		mPanelController.addComponent(faceButton, thinButton);
		mPanelController.addComponent(faceButton, beatifyEyeButton);
		mPanelController.addComponent(faceButton, spotButton);
		mPanelController.addComponent(faceButton, blackEyeButton);

		mPanelController.addPanel(decorationButton, decorationListView, 1);
		decorationHatButton = findViewById(R.id.decorationHatButton);
		decorationBeardButton = findViewById(R.id.decorationBeardButton);
		decorationGlassesButton = findViewById(R.id.decorationGlassesButton);

		mPanelController.addComponent(decorationButton, decorationHatButton);
		mPanelController.addComponent(decorationButton, decorationBeardButton);
		mPanelController.addComponent(decorationButton, decorationGlassesButton);

		mPanelController.addPanel(fxButton, fxListView, 2);
		mPanelController.addPanel(colorsButton, colorsFxListView, 3);

		mPanelController.addControl(findViewById(R.id.applyEffect));
		mPanelController.addControl(findViewById(R.id.pickCurvesChannel));
		mPanelController.addControl(findViewById(R.id.aspect));

		View resetButton = findViewById(R.id.resetOperationsButton);
		resetButton.setOnClickListener(createResetListener());

		// The history list and the editor share imageShow's adapter, so steps the editor records
		// appear in the list.
		ListView informationList = (ListView) findViewById(R.id.operationsList);
		informationList.setAdapter(imageShow.getHistoryAdapter());
		informationList.setOnItemClickListener(this);

		ListView stateList = (ListView) findViewById(R.id.imageStateList);
		stateList.setAdapter(imageShow.getStateAdapter());
		imageEditor.setHistoryAdapter(imageShow.getHistoryAdapter());

		// Filter and color lists are built before initTopBar sets the margins on the shared
		// params.
		buildFilterList(filterListLayout);
		buildColorList(colorListLayout);

		mPanelController.setRowPanel(findViewById(R.id.secondRowPanel));
		mPanelController.setUtilityPanel(this,
				findViewById(R.id.filterButtonsList),
				findViewById(R.id.applyEffect),
				findViewById(R.id.aspect),
				findViewById(R.id.pickCurvesChannel));
		mPanelController.setMasterImage(imageShow);
		Intent intent = getIntent();
		if (intent.getBooleanExtra("launch-fullscreen", false)) {
			final Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// Without a data URI the picker opens, and its result returns through onActivityResult
		// with request code 1.
		sourceUri = intent.getData();
		if (sourceUri != null) {
			loadImage(sourceUri);
		} else {
			pickImage();
		}

		initTopBar();
		initDecorationPanel();
		bindFilterButtons();
		initSpotButtons();
	}

	/**
	 * Marks the screen not ready, shows the loading dialog and hides the filters panel, then
	 * decodes the URI in TinyPlanetTask. The tinyplanet button is hidden and handed to the task.
	 */
	private void loadImage(Uri uri) {
		isReady = false;
		View panel = findViewById(R.id.filtersPanel);
		loadingDialog.show();
		panel.setVisibility(View.INVISIBLE);

		View progress = findViewById(R.id.tinyplanetButton);
		if (progress != null) {
			progress.setVisibility(View.GONE);
		}
		tinyPlanetTask = new TinyPlanetTask(this, progress);
		tinyPlanetTask.execute(new Uri[] { uri });
	}

	/**
	 * Cancels the load task, closes the editor and dismisses the loading dialog before the
	 * framework tears the activity down.
	 */
	@Override
	protected void onDestroy() {
		if (tinyPlanetTask != null) {
			tinyPlanetTask.cancel(false);
		}
		if (imageEditor != null) {
			imageEditor.close();
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * Clicking a history row shows that step and redraws every layer.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		imageShow.showHistoryItem(position);
		invalidateImageShows();
	}

	/**
	 * Back is handled in this order: swallowed while loading; hides a showing toast; clears placed
	 * decorations; cancels an open filter panel or spot degree list by resetting history and
	 * restoring the first top bar and title; otherwise handleBack. Every branch except the last
	 * returns true. The last falls through to the default handling, which returns its result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isReady)
				return true;

			if (ToastHelper.isShowing()) {
				ToastHelper.hide();
				return true;
			}

			// Clearing every decoration consumes this back press; the next one goes on to the
			// later checks.
			if (decorationManager != null && decorationManager.getDecorationLayer() != null
					&& decorationManager.getDecorationLayer().getChildCount() > 0) {
				decorationManager.getDecorationLayer().removeAllViews();
				setTopBarVisible(true);
				return true;
			} else if (filterPanel != null && filterPanel.isShown()
					&& topBar.isShown()) {
				resetHistory();
				deselectFilterButtons();
				setTopBarVisible(true);
				if (currentTitleView != null) {
					mPanelController.showTitle(((TextView) currentTitleView).getText()
							.toString());
				}
				return true;
			} else if (spotDegreeList != null && spotDegreeList.isShown()
					&& topBar.isShown()) {
				resetHistory();
				deselectSpotButtons();
				setTopBarVisible(true);
				if (currentTitleView != null) {
					mPanelController.showTitle(((TextView) currentTitleView).getText()
							.toString());
				}
				return true;
			} else {
				// handleBack may finish the activity, and the key is then still passed on to the
				// superclass.
				handleBack();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private Object lock;
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Undo and redo return the adapter position to show; any unhandled item returns false so
		// other handlers can act on it.
		int currentPosition = -1;
		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.undoButton: {
			currentPosition = imageShow.getHistoryAdapter().undo();
			imageShow.showHistoryItem(currentPosition);
			imageShow.showActionText("Undo");
			invalidateImageShows();
		}
			break;
		case R.id.redoButton: {
			currentPosition = imageShow.getHistoryAdapter().redo();
			imageShow.showHistoryItem(currentPosition);
			imageShow.showActionText("Redo");
			invalidateImageShows();
		}
			break;
		case R.id.resetHistoryButton: {
			resetHistory();
		}
			break;
		case R.id.operationsButton: {
			showOperations();
		}
			break;
		default:
			ret = false;
			break;
		}
		return ret;
	}

	/**
	 * Releases the slider each time the screen leaves the foreground and reports the pause to the
	 * analytics agent.
	 */
	@Override
	public void onPause() {
		super.onPause();
		evSlider.release();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStop() {
		if (ToastHelper.isShowing()) {
			ToastHelper.hide();
		}
		super.onStop();
	}

	/**
	 * Scales by the display density: 14dp on a density-3 screen gives 42 px.
	 */
	public float dpToPx(float dp) {
		final Resources r = getResources();
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				r.getDisplayMetrics());
		return px;
	}

	/**
	 * Hides the slider only once; evHidden is not cleared anywhere in this class, so later calls
	 * do nothing.
	 */
	public void hideEvSlider() {
		if (!evHidden) {
			evSlider.hide();
			evHidden = true;
		}
	}

	public void showOperations() {
	}

	/**
	 * Only codes 3, 6 and 7 map to a message. For those it shows a toast and closes the editor,
	 * and it finishes only when the screen is ready; any other code does nothing.
	 */
	public void showErrorMessage(int stringId) {
		String message = null;
		switch (stringId) {
		case 3:
			message = getString(R.string.cannot_load_image);
			break;
		case 6:
			message = getString(R.string.cannot_save_image);
			break;
		case 7:
			message = getString(R.string.cannot_load_image_oom);
			break;
		default:
			break;
		}
		if (message != null) {
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			imageEditor.close();
			if (isReady) {
				finish();
			}
		}
	}

	/**
	 * A null URI posts message 6 to the UI handler. Otherwise the URI is returned as the result,
	 * the saving dialog is closed and the gallery opens on the saved image.
	 */
	public void onImageSaved(Uri uri) {
		if (uri == null) {
			uiHandler.sendEmptyMessage(6);
		} else {
			setResult(RESULT_OK, new Intent().setData(uri));
			keepOriginal = true;
			if (!keepOriginal) {
				CameraStorage.deleteImage(getContentResolver(),
						imageEditor.getUri());
			}
			dismissSavingDialog();
			openGallery(uri);
			if (isReady) {
				finish();
			}
		}
	}

	/**
	 * Clicks resetFilterView when it is set, then rebuilds the filter history from the adapter's
	 * first entry after resetting the adapter. Panel parameters are reset and all layers redrawn.
	 */
	public void resetHistory() {
		if (resetFilterView != null) {
			resetFilterView.onClick(resetFilterView);
		}
		HistoryAdapter adapter = imageShow.getHistoryAdapter();
		adapter.reset();
		FilterHistory history = new FilterHistory(adapter.getItem(0));
		imageShow.setFilterHistory(history);
		mPanelController.resetParameters();
		invalidateImageShows();
	}

	public void hideMainTool() {
		if (mainToolBar != null && mainToolBar.isShown()) {
			mainToolBar.setVisibility(View.GONE);
		}
	}

	/**
	 * View.isShown also requires every ancestor to be visible, so a hidden parent makes this
	 * false.
	 */
	public boolean isMainToolShown() {
		return mainToolBar.isShown();
	}

	/**
	 * Does nothing for a null history. Otherwise both selection fields move to view, and a copy of
	 * the given history becomes imageShow's history, so later changes leave the caller's object
	 * alone.
	 */
	public void selectFilterView(FilterItemView view, FilterHistory history) {
		if (history != null) {
			if (selectedView != null) {
				selectedView.setSelected(false);
			}

			selectedView = view;
			selectedView.setSelected(true);
			if (lastSelectedView != null) {
				lastSelectedView.setSelected(false);
			}
			lastSelectedView = view;
			lastSelectedView.setSelected(true);

			FilterHistory emptyHistory = new FilterHistory(history);
			imageShow.setFilterHistory(emptyHistory);
			invalidateImageShows();
		}
	}

	/**
	 * A null filter does nothing. Otherwise the selection moves to view, the edit top bar appears
	 * and a progress dialog shows. The current history is copied with ift appended, so the
	 * previous history object stays unchanged.
	 */
	public void applyFilter(FilterItemView view, ImageFilter ift,
			boolean isPreview) {
		FilterHistory history;
		FilterHistory copy;

		if (ift != null) {
			if (selectedView != null) {
				selectedView.setSelected(false);
			}

			selectedView = view;
			selectedView.setSelected(true);
			if (lastSelectedView != null) {
				lastSelectedView.setSelected(false);
			}
			lastSelectedView = view;
			lastSelectedView.setSelected(true);

			setTopBarVisible(false);

			showProgress(null, false);
			history = imageShow.getFilterHistory();
			copy = new FilterHistory(history);
			copy.addFilter(ift);

			imageShow.setFilterHistory(copy);
			invalidateImageShows();
		}
	}

	/**
	 * With needDown false it behaves like applyFilter without switching the top bar. With needDown
	 * true the filter is only stored in pendingFilter, and a download starts when the view carries
	 * a tag map. An untagged view still stores the pending filter but starts no download.
	 */
	public void applyFilterOption(FilterItemView view, ImageFilter ift,
			boolean isPreview, boolean needDown) {
		FilterHistory history;
		FilterHistory copy;

		if (ift != null) {
			if (selectedView != null) {
				selectedView.setSelected(false);
			}

			selectedView = view;
			selectedView.setSelected(true);
			if (lastSelectedView != null) {
				lastSelectedView.setSelected(false);
			}
			lastSelectedView = view;
			lastSelectedView.setSelected(true);

			if (view != null && needDown) {
				String url;
				String filename;
				HashMap<String, String> options = new HashMap<String, String>();
				if (view.getTag() != null) {
					options = (HashMap<String, String>) view.getTag();
					filename = options.get("filename").toString();
					url = options.get("url").toString();
					downloadDecoration(url, Category.COLORPRINTER, filename);
				}
			}

			if (!needDown) {// 有些不需要从网络获取美颜而是本地文件的
				showProgress(null, false);
				history = imageShow.getFilterHistory();
				copy = new FilterHistory(history);
				copy.addFilter(ift);
				imageShow.setFilterHistory(copy);
				invalidateImageShows();
			} else {
				pendingFilter = ift;
			}
		}
	}

	/**
	 * Checks in order: storage mounted, storage root writable, at least 5 MiB (5242880 bytes)
	 * available, network available. The first failing check shows its message and stops.
	 * DownloadTask gets the URL, the category folder and the file name.
	 */
	public void downloadDecoration(final String url, Category category,
			String filename) {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			ToastHelper.getInstance().showResMessage(R.string.text_insert_sd, this);
		} else if (!new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath()).canWrite()) {
			ToastHelper.getInstance().showResMessage(R.string.access_sd_fail, this);
		} else if (CameraStorage.getAvailableSpace(this) < 5242880L) {
			ToastHelper.getInstance().showResMessage(R.string.text_storage_outof_free, this);
		} else if (NetworkUtils.isNetworkAvailable(this)) {
			networkTask = new DownloadTask(this);
			networkTask.execute(url, getDecorationPath(category), filename);
		} else {
			ToastHelper.getInstance().showResMessage(R.string.text_network_failure, this);
		}
	}

	public void showProgress(final String message, boolean needDown) {
		showProgressMessage(message, needDown, null);
	}

	/**
	 * In preview mode it reuses or creates a dialog with a dismiss listener and sets its text from
	 * needDown each time. Otherwise an existing dialog is just shown again without changing its
	 * text, and a new one takes resMessage when given.
	 */
	public void showProgressMessage(final String message, boolean needDown,
			String resMessage) {
		if (FilterShowActivity.isPreviewing) {
			ProgressDialog dialog;
			if (processingDialog != null && processingDialog.get() != null) {
				dialog = processingDialog.get();
			} else {
				dialog = ProgressDialog.show(this, "", message, true, false);
				dialog.setCancelable(false);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setContentView(R.layout.progress_dialog);

				dialog.setOnDismissListener(new DismissListener(this));

				processingDialog = new WeakReference<ProgressDialog>(dialog);
			}

			if (dialog != null) {
				if (needDown) {
					((TextView) dialog.findViewById(R.id.msgTv))
							.setText(R.string.image_downloading);
				} else {
					((TextView) dialog.findViewById(R.id.msgTv))
							.setText(R.string.image_processing);
				}
				// Also re-shows a reused dialog that had been dismissed.
				dialog.show();
			}
		} else {
			if (processingDialog != null) {
				ProgressDialog pd = processingDialog.get();
				if (pd != null) {
					pd.show();
					return;
				}
			}

			ProgressDialog dialog = ProgressDialog.show(this,
					"", message, true, false);

			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setContentView(R.layout.progress_dialog);
			if (resMessage != null) {
				((TextView) dialog.findViewById(R.id.msgTv))
						.setText(resMessage);
			}
			processingDialog = new WeakReference<ProgressDialog>(dialog);
		}
	}
	public void setShowsEnabled(boolean enabled) {
		for (ImageShow show : imageShows) {
			show.setEditEnabled(enabled);
		}
	}
	/**
	 * Dismisses only while the activity is not finishing; any exception during the dismissal is
	 * swallowed.
	 */
	public void dismissProcessing() {
		try {
			if (processingDialog != null) {
				ProgressDialog pg = processingDialog.get();
				if (pg != null) {
					if (this != null && !this.isFinishing()) {
						pg.dismiss();
					}
				}
			}
		} catch (NullPointerException e1) {
		} catch (final Exception e) {
		}
	}

	/**
	 * Spot mode swaps the filter panel for the spot degree list and clears the spot selection; any
	 * other mode does the reverse. Both panels must already be set.
	 */
	public void setSpotMode(int mode) {
		spotMode = mode;
		if (R.id.spotButton == spotMode) {
			filterPanel.setVisibility(View.GONE);
			spotDegreeList.setVisibility(View.VISIBLE);
			deselectSpotButtons();
		} else {
			spotDegreeList.setVisibility(View.GONE);
			filterPanel.setVisibility(View.VISIBLE);
			deselectFilterButtons();
		}
	}

	public boolean isApplying() {
		return applying;
	}

	/**
	 * Request code 1 is handled in onActivityResult by loading the chosen image.
	 */
	public void pickImage() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(Intent.createChooser(intent,
				getString(R.string.select_image)), 1);
	}

	/**
	 * Reports an analytics event named after the current tool's string and the given size, such as
	 * a thin-face string plus "_3". The configuration locale is switched only while the name is
	 * built and is restored in finally even if something throws, including a null
	 * currentTitleView.
	 */
	void trackClick(int size) {

		Resources mResources = this.getResources();
		Configuration config = mResources.getConfiguration();

		try {
			// event names are reported in English regardless of the device locale
			config.locale = Locale.ENGLISH;
			getBaseContext().getResources().updateConfiguration(config, null);
			switch (currentTitleView.getId()) {
			case R.id.beatifySkinButton:
				String beatifySkin = mResources.getString(R.string.beatifySkin)
						+ "_" + size;
				MobclickAgent.onEvent(this, beatifySkin);
				break;
			case R.id.thinButton:
				String thin = mResources.getString(R.string.thin) + "_" + size;
				MobclickAgent.onEvent(this, thin);
				break;
			case R.id.beatifyEyeButton:
				String beatifyEye = mResources.getString(R.string.beatifyeye)
						+ "_" + size;
				MobclickAgent.onEvent(this, beatifyEye);
				break;
			case R.id.spotButton:
				String spot = mResources.getString(R.string.spot) + "_" + size;
				MobclickAgent.onEvent(this, spot);
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			config.locale = Locale.getDefault();
			getBaseContext().getResources().updateConfiguration(config, null);
		}
	}

	/**
	 * Loads each category's items only on its first selection, using the loaded flags. It then
	 * deselects the other two category buttons and shows only the chosen scroll view. Unknown ids
	 * change nothing.
	 */
	public void selectDecorationTab(int id) {
		switch (id) {
		case R.id.decorationHatButton:
			if (!hatLoaded) {
				hatLoaded = true;
				decorationManager.loadDecorations(hatList, "hat");
			}
			decorationBeardButton.setSelected(false);
			beardScroll.setVisibility(View.GONE);
			decorationGlassesButton.setSelected(false);
			glassesScroll.setVisibility(View.GONE);
			hatScroll.setVisibility(View.VISIBLE);
			break;
		case R.id.decorationBeardButton:
			if (!beardLoaded) {
				beardLoaded = true;
				decorationManager.loadDecorations(beardList, "beard");
			}
			decorationHatButton.setSelected(false);
			hatScroll.setVisibility(View.GONE);
			decorationGlassesButton.setSelected(false);
			glassesScroll.setVisibility(View.GONE);
			beardScroll.setVisibility(View.VISIBLE);
			break;
		case R.id.decorationGlassesButton:
			if (!glassesLoaded) {
				glassesLoaded = true;
				decorationManager.loadDecorations(glassesList, "glasses");
			}
			decorationHatButton.setSelected(false);
			hatScroll.setVisibility(View.GONE);
			decorationBeardButton.setSelected(false);
			beardScroll.setVisibility(View.GONE);
			glassesScroll.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * With no decorations and no edits, a "bar" source still writes a file. Any other source
	 * returns the original URI, offers cropping and finishes at once. With any change, the saving
	 * dialog shows and imageShow writes the result, which later reaches onImageSaved.
	 */
	public void saveImage() {
		isReady = false;
		if (!decorationManager.hasDecorations() && !imageShow.hasModifications()) {
			if ("bar".equalsIgnoreCase(source)) {
				showSavingDialog((String) null);
				imageShow.saveImage(this, null);
			} else {
				setResult(RESULT_OK, new Intent().setData(imageEditor.getUri()));
				cropImage(imageEditor.getUri());
				isReady = true;
				if (isReady) {
					finish();
				} else {
					okButton.setEnabled(true);
				}
			}
			// Restored here because the unchanged path did not start a save.
			isReady = true;
		} else {
			showSavingDialog((String) null);
			imageShow.saveImage(this, null);
		}
	}

	/**
	 * Captures the main content from its drawing cache and crops it to the image bounds. When the
	 * crop is larger than the history's photo bounds, it is scaled down to those bounds, and the
	 * result is attached to the current history. A failed crop shows an out-of-memory message and
	 * stops.
	 */
	public void saveScreenshot() {
		invalidateBeautyViews();
		loadingDialog.hide();
		View v = findViewById(R.id.filter_main_content);
		v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		v.buildDrawingCache();
		Bitmap drawingCache = v.getDrawingCache();
		Rect frame = imageShow.getImageBounds();
		Bitmap image;
		try {
			System.out.println(drawingCache.getWidth() + "    "
					+ frame.width());

			// Negative edges reset to 0 and take the whole cache size, and a zero-size frame also
			// falls back to the cache size. A frame at (-5, 80) that is 1000x700 becomes x 0, y
			// 80, full cache width, height 700.
			image = Bitmap.createBitmap(drawingCache,
					(frame.left < 0) ? 0 : frame.left,
					(frame.top < 0) ? 0 : frame.top,
					(frame.left < 0) ? drawingCache.getWidth()
							: (frame.width() == 0) ? drawingCache.getWidth()
									: frame.width(),
					(frame.top < 0) ? drawingCache.getHeight()
							: (frame.height() == 0) ? drawingCache.getHeight()
									: frame.height());
		} catch (Exception e) {
			e.printStackTrace();
			ToastHelper.getInstance().showResMessage(R.string.cannot_save_image_oom, this);
			return;
		}
		v.destroyDrawingCache();
		FilterHistory history = imageShow.getFilterHistory();
		RectF bounds = history.geometry.getPhotoBounds();
		// Float division, since the bounds are floats: a frame 1000 px wide with bounds 800 wide
		// gives sx 1.25, so the image is rescaled to exactly 800 by the bounds height.
		float sx = frame.width() / bounds.width();
		float sy = frame.height() / bounds.height();
		if (sx > 1 || sy > 1) {
			image = Bitmap.createScaledBitmap(image, (int) bounds.width(),
					(int) bounds.height(), false);
		}
		ImageResult ire = new ImageResult(image, v.getWidth(), v.getHeight());
		history.setImageResult(ire);
	}

	/**
	 * Each layer is invalidated and then told to update its image.
	 */
	public void invalidateImageShows() {
		for (ImageShow show : imageShows) {
			show.invalidate();
			show.updateImage();
		}
	}

	public void onProcessingDone() {
		dismissProcessing();
	}

	public Handler getUiHandler() {
		return uiHandler;
	}

	/**
	 * Requires filterPanel and spotDegreeList to be set; it hides both and clears both button
	 * groups.
	 */
	public void hideAllPanels() {
		filterPanel.setVisibility(View.GONE);
		spotDegreeList.setVisibility(View.GONE);
		deselectFilterButtons();
		deselectSpotButtons();
	}

	public void deselectBeautyButtons() {
		for (View view : new View[] { beatifySkinButton, thinButton,
				beatifyEyeButton, spotButton }) {
			if (view != null) {
				view.setSelected(false);
			}
		}
	}

	public void deselectTabButtons() {
		for (View view : new View[] { faceButton, fxButton, decorationButton,
				colorsButton }) {
			if (view != null) {
				view.setSelected(false);
			}
		}
	}

	/**
	 * Passing true hides the edit top bar and shows the first top bar; false does the opposite.
	 */
	public void setTopBarVisible(boolean visible) {
		if (visible) {
			topBar.setVisibility(View.GONE);
			firstTopBar.setVisibility(View.VISIBLE);
		} else {
			topBar.setVisibility(View.VISIBLE);
			firstTopBar.setVisibility(View.GONE);
		}
	}

	public void showMainTool() {
		if (mainToolBar != null && !mainToolBar.isShown()) {
			mainToolBar.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Listens for connectivity changes; pair each call with unregisterNetworkReceiver, which
	 * ignores the error from a receiver that was not registered.
	 */
	public void registerNetworkReceiver() {
		IntentFilter filter = new IntentFilter();

		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

		this.registerReceiver(networkReceiver, filter);
	}

	public void unregisterNetworkReceiver() {
		try {
			if (networkReceiver != null)
				unregisterReceiver(networkReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the default display's width and height in pixels.
	 */
	public Point getScreenSize() {
		DisplayMetrics metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		return new Point(metric.widthPixels, metric.heightPixels);
	}

	/**
	 * Runs BackgroundLoadTask on a new plain thread each time it is called.
	 */
	public void startBackgroundLoad() {
		new Thread(new BackgroundLoadTask(this)).start();
	}

	/**
	 * Returns a copy of facePoints shifted back to image coordinates, skipping indexes 2 and 3 as
	 * offsetFacePoints does. Requires facePoints to be set.
	 */
	public int[] getFaceRects() {
		int[] rects = ImageUtil.copyArray(facePoints);
		Rect r = imageShow().getImageBounds();

		for (int index = 0; index < rects.length; index++) {
			if (index == 2 || index == 3) {
				continue;
			}

			if (index % 2 == 0) {
				rects[index] -= r.left;
			} else {
				rects[index] -= r.top;
			}
		}
		return rects;
	}

	public ImageShow imageShow() {
		return imageShow;
	}

	/**
	 * Acts only on RESULT_OK. Code 1 loads the picked image. Code 2 reloads the decoration list
	 * named by the "type" extra once its "isDownloaded" flag is true.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v("FilterShowActivity", "onActivityResult");
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1:
				loadImage(data.getData());
				break;
			case 2: {
				boolean isDownloaded = data.getBooleanExtra("isDownloaded", false);
				String type = data.getStringExtra("type");
				if (isDownloaded) {
					// The type is matched case-insensitively, and at most one category list is
					// reloaded.
					if (type.equalsIgnoreCase("beard")) {
						decorationManager.loadDecorations(beardList, "beard");
						beardList.invalidate();
						break;
					}
					if (type.equalsIgnoreCase("glasses")) {
						decorationManager.loadDecorations(glassesList, "glasses");
						glassesList.invalidate();
						break;
					}
					if (type.equalsIgnoreCase("hat")) {
						decorationManager.loadDecorations(hatList, "hat");
						hatList.invalidate();
					}
				}
				break;
			}
			default:
				break;
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
