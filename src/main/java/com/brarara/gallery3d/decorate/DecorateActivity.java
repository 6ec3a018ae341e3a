/*
 * Lets the user place hat, beard and glasses images over a loaded photo and save the combined
 * picture. onCreate loads the photo scaled to the display, shows it in two image views, and starts
 * a background thread and an asset task; if the load fails it sends handler message 0 instead of
 * starting the thread. addDecoration sizes and positions a layer from face landmarks through
 * hatRect, beardRect or glassesRect, and uses fixed offsets when no landmarks are set. It also
 * stores the layout params that addLayer then reads, so addLayer places a layer with whatever the
 * latest addDecoration left. The shared layers list decides which top bar is visible, and confirm
 * crops the container's drawing cache to the photo area and hands it to SaveBitmapTask.
 */
package com.brarara.gallery3d.decorate;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarara.util.ImageUtil;
import com.brarara.albumsdk.app.Gallery;
import com.brarara.gallery3d.data.task.SaveBitmapTask;
import com.brarara.library.view.LoadingDialog;
import com.brarara.gallery3d.util.ImageLoader;
import com.brarara.loverscamera.R;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecorateActivity extends Activity implements View.OnClickListener {

	View hatButton;
	private View beardButton;
	private View glassButton;
	private View backButton;
	private View cancelButton;
	private View confirmButton;
	private View compareButton;
	View firstTopBar;
	View secondTopBar;

	View hatScrollList;
	private View beardScrollList;
	private View glassScrollList;

	private LinearLayout hatThumbList;
	private LinearLayout beardThumbList;
	private LinearLayout glassThumbList;

	private ImageView originalView;
	private ImageView decorateView;

	/**
	 * Layers currently placed, in insertion order; created lazily by addLayer, so it stays null
	 * until the first layer is added.
	 */
	private List<DecorationLayer> layers;

	AbsoluteLayout decorationContainer;
	private DecorationLayer hatLayer;
	/**
	 * Beard positions 0 to 4 each keep their own layer field, which is reused rather than replaced
	 * when the same position is chosen again.
	 */
	DecorationLayer beardLayer0;

	DecorationLayer beardLayer1;

	DecorationLayer beardLayer2;

	DecorationLayer beardLayer3;

	DecorationLayer beardLayer4;
	private DecorationLayer glassesLayer;

	Drawable decorationBackground;

	ImageView backgroundView;

	private ArrayList<View> tabButtons;

	/**
	 * Landmark coordinates already shifted into container space by setFaceLandmarks; a null array
	 * or a zero at index 2 makes every rect method use its fixed fallback position.
	 */
	public int[] faceLandmarks;

	/**
	 * Set only when a zoom in addDecoration succeeds, so a failed zoom leaves the previous
	 * decoration's params here for addLayer to use.
	 */
	private AbsoluteLayout.LayoutParams layerParams;

	/**
	 * Thumbnails decoded by addThumbnails, kept so onDestroy can recycle them.
	 */
	private List<Bitmap> loadedBitmaps;

	View imageBgView;
	private Uri sourceUri;

	LoadingDialog progressDialog = null;

	public Handler handler = new Handler(new HandlerCallback(this));

	private LayoutInitTask layoutInitTask;
	private AssetLoadTask assetLoadTask;
	Bitmap originalBitmap;

	private View.OnClickListener thumbClickListener = new ThumbClickListener(
			this);

	/**
	 * With landmarks, the width comes from landmark spans and the height keeps the bitmap's aspect
	 * ratio. For example, case 0 with [16]-[14]=80 gives a width of 100; a 200x100 bitmap then
	 * gets a height of 50, and its top sits halfway between [11] and [13].
	 */
	private Rect beardRect(Bitmap bitmap, int position) {
		Rect rect;
		if ((this.faceLandmarks == null) || (this.faceLandmarks[2] == 0)) {
			// The fallback rects are not sized to the bitmap's height. An 80x40 bitmap at position
			// 0 gets (100,400,180,540), which is 140 pixels tall; zoomBitmap later stretches the
			// image to that height.
			switch (position) {
			case 0:
				rect = new Rect(
						100,
						400,
						bitmap.getWidth() + 100,
						500 + bitmap.getHeight());
				break;
			case 1:
				rect = new Rect(
						100,
						450,
						bitmap.getWidth() + 100,
						550 + bitmap.getHeight());
				break;
			case 2:
				rect = new Rect(
						100,
						500,
						bitmap.getWidth() + 100,
						600 + bitmap.getHeight());
				break;
			case 3:
				rect = new Rect(
						100,
						400,
						bitmap.getWidth() + 100,
						600 + bitmap.getHeight());
				break;
			case 4:
				rect = new Rect(
						100,
						400,
						bitmap.getWidth() + 100,
						550 + bitmap.getHeight());
				break;
			default:
				rect = null;
			}

		} else {
			int left, right, top, bottom;
			// The subtraction is multiplied before the integer division, so 80*5/4 gives exactly
			// 100 and no precision is lost early.
			int mTempHeight = (faceLandmarks[16] - faceLandmarks[14]) * 5 / 4;
			switch (position) {
			case 0:
				left = faceLandmarks[10] - mTempHeight / 2;
				right = left + mTempHeight;
				top = faceLandmarks[11]
						+ (faceLandmarks[13] - faceLandmarks[11])
						/ 2;
				bottom = top
						+ (int) (mTempHeight * bitmap.getHeight() * 1.0f / bitmap
								.getWidth());
				break;
			case 1:
				// Position 1 uses half the [14]..[16] span, centred horizontally on [12], with its
				// top edge at [19].
				mTempHeight = (faceLandmarks[16] - faceLandmarks[14]) / 2;
				left = faceLandmarks[12] - mTempHeight / 2;
				right = left + mTempHeight;
				top = faceLandmarks[19];
				bottom = top
						+ (int) (mTempHeight * bitmap.getHeight() * 1.0f / bitmap
								.getWidth());
				break;
			case 2:
				// Position 2 is one and a half times the span and is the only case centred
				// vertically on a landmark rather than hanging from it.
				mTempHeight = (faceLandmarks[16] - faceLandmarks[14]) * 3 / 2;
				left = faceLandmarks[20] - mTempHeight / 2;
				right = left + mTempHeight;
				// scaled decoration height, centred vertically on the landmark
				int scaledHeight = (int) (mTempHeight * bitmap.getHeight() * 1.0f / bitmap
						.getWidth());
				top = faceLandmarks[21] - scaledHeight / 2;
				bottom = top + scaledHeight;
				break;
			case 3:
				// Positions 3 and 4 take their width directly from a landmark pair, so no scale
				// factor is applied.
				left = faceLandmarks[22];
				right = faceLandmarks[24];
				mTempHeight = faceLandmarks[24]
						- faceLandmarks[22];
				top = faceLandmarks[25];
				bottom = top + (int) (mTempHeight
						* bitmap.getHeight() * 1.0f / bitmap.getWidth());
				break;
			case 4:
				left = faceLandmarks[14];
				right = faceLandmarks[16];
				mTempHeight = faceLandmarks[16]
						- faceLandmarks[14];
				top = (faceLandmarks[11] + faceLandmarks[13]) / 2;
				bottom = top + (int) (mTempHeight
						* bitmap.getHeight() * 1.0f / bitmap.getWidth());
				break;
			default:
				left = 200;
				right = 400;
				top = 400;
				bottom = 200;
			}
			rect = new Rect(left, top, right, bottom);
		}
		return rect;
	}

	/**
	 * The type is compared case-insensitively: "hat" and "beard" are matched, and any other
	 * string, including the "glasses" tag set by addThumbnails, takes the glasses branch. The
	 * returned layer is not added to the container here; addLayer does that.
	 */
	final DecorationLayer addDecoration(String type,
			Bitmap bitmap,
			int position) {
		DecorationLayer layer = null;
		if ("hat".equalsIgnoreCase(type)) {
			if (this.hatLayer == null) {
				this.hatLayer = new DecorationLayer(this);
				this.hatLayer.setScreenHeight(getScreenSize().y);
				this.hatLayer.setScreenWidth(getScreenSize().x);
			} else {
				// A repeated hat choice takes the old hat out of the container and builds a fresh
				// layer, so only one hat exists at a time.
				removeLayer(this.hatLayer);
				this.hatLayer = new DecorationLayer(this);
				this.hatLayer.setScreenHeight(getScreenSize().y);
				this.hatLayer.setScreenWidth(getScreenSize().x);
			}
			Rect rect = hatRect(bitmap);
			// f converts source pixels to screen pixels, so position shifts the hat vertically in
			// bitmap units. For example, a rect 150 tall for a 300-pixel bitmap gives f=0.5, and a
			// position of 20 moves the rect down by 10.
			float f = rect.height() * 1.0f
					/ bitmap.getHeight();
			rect.top = (int) (rect.top + f * position);
			rect.bottom = (int) (f * position + rect.bottom);
			Rect layerRect = null;
			// Starts as the source so that a zoom that throws leaves the unscaled bitmap in use.
			Bitmap scaledBitmap = bitmap;
			if (rect != null) {
				layerRect = rect;
				try {
					scaledBitmap = ImageUtil.zoomBitmap(bitmap,
							rect.width(), rect.height(),
							1);
					this.layerParams = new AbsoluteLayout.LayoutParams(
							scaledBitmap.getWidth(),
							scaledBitmap.getHeight(),
							layerRect.left,
							layerRect.top);
				} catch (Exception e) {
					Log.e("DecorateActivity", "zoomBitmap", e);
				}
			}
			// The source is recycled only when zoom returned a different object, because the layer
			// keeps scaledBitmap.
			if (scaledBitmap != bitmap) {
				bitmap.recycle();
			}
			// The bounds use the scaled bitmap's real size from the rect's top-left corner, so the
			// layer matches the pixels it draws.
			this.hatLayer.setImage(
					scaledBitmap,
					new Rect(
							layerRect.left,
							layerRect.top,
							layerRect.left + scaledBitmap.getWidth(),
							layerRect.top + scaledBitmap.getHeight()));
			layer = this.hatLayer;
		} else if ("beard".equalsIgnoreCase(type)) {
			Rect layerRect = null;
			switch (position) {
			case 0:
				if (this.beardLayer0 == null) {
					this.beardLayer0 = new DecorationLayer(this);
					this.beardLayer0.setScreenHeight(getScreenSize().y);
					this.beardLayer0.setScreenWidth(getScreenSize().x);
				}
				layer = this.beardLayer0;
				layerRect = beardRect(bitmap, 0);
				break;
			case 1:
				if (this.beardLayer1 == null) {
					this.beardLayer1 = new DecorationLayer(this);
					this.beardLayer1.setScreenHeight(getScreenSize().y);
					this.beardLayer1.setScreenWidth(getScreenSize().x);
				}
				layer = this.beardLayer1;
				layerRect = beardRect(bitmap, 1);
				break;
			case 2:
				if(this.beardLayer2 == null) {
					this.beardLayer2 = new DecorationLayer(this);
					this.beardLayer2.setScreenHeight(getScreenSize().y);
					this.beardLayer2.setScreenWidth(getScreenSize().x);
				}
				layer = this.beardLayer2;
				layerRect = beardRect(bitmap, 2);
				break;
			case 3:
				if(this.beardLayer3 == null) {
					this.beardLayer3 = new DecorationLayer(this);
					this.beardLayer3.setScreenHeight(getScreenSize().y);
					this.beardLayer3.setScreenWidth(getScreenSize().x);
				}
				layer = this.beardLayer3;
				layerRect = beardRect(bitmap, 3);
				break;
			case 4:
				if(this.beardLayer4 == null) {
					this.beardLayer4 = new DecorationLayer(this);
					this.beardLayer4.setScreenHeight(getScreenSize().y);
					this.beardLayer4.setScreenWidth(getScreenSize().x);
				}
				layer = this.beardLayer4;
				layerRect = beardRect(bitmap, 4);
				break;
			default:
				layer = null;
			}
			
			// The zoomed bitmap replaces the local reference, and the layer is filled in the same
			// way as the hat.
			if (layerRect != null) {
				try {
					bitmap = ImageUtil.zoomBitmap(bitmap,
							layerRect.width(), layerRect.height(),
							1);
					this.layerParams = new AbsoluteLayout.LayoutParams(
							bitmap.getWidth(),
							bitmap.getHeight(),
							layerRect.left,
							layerRect.top);
				} catch (Exception e) {
					Log.e("DecorateActivity", "zoomBitmap", e);
				}
			}

			layer.setImage(bitmap, new Rect(
					layerRect.left,
					layerRect.top,
					layerRect.left + bitmap.getWidth(),
					layerRect.top + bitmap.getHeight()));
		} else {
			// An existing glasses layer is taken out of the container and then reused with the new
			// image, unlike the hat, which is rebuilt.
			if (this.glassesLayer == null) {
				this.glassesLayer = new DecorationLayer(this);
				this.glassesLayer.setScreenHeight(getScreenSize().y);
				this.glassesLayer.setScreenWidth(getScreenSize().x);
			} else {
				removeLayer(this.glassesLayer);
			}
			Rect rect = glassesRect(bitmap);
			Rect layerRect = null;
			Bitmap scaledBitmap = bitmap;
			if (rect != null) {
				layerRect = rect;

				try {
					scaledBitmap = ImageUtil.zoomBitmap(bitmap,
							rect.width(), rect.height(),
							1);
					this.layerParams = new AbsoluteLayout.LayoutParams(
							scaledBitmap.getWidth(),
							scaledBitmap.getHeight(),
							layerRect.left,
							layerRect.top);
				} catch (Exception e) {
					Log.e("DecorateActivity", "zoomBitmap", e);
				}
			}
			if (scaledBitmap != bitmap) {
				bitmap.recycle();
			}
			this.glassesLayer.setImage(
					scaledBitmap,
					new Rect(
							layerRect.left,
							layerRect.top,
							layerRect.left + scaledBitmap.getWidth(),
							layerRect.top + scaledBitmap.getHeight()));
			layer = this.glassesLayer;
		}
		return layer;
	}

	/**
	 * CLEAR_TOP brings back an existing Gallery instance instead of stacking a new one. The
	 * preview flag from the incoming intent is forwarded, and overridePendingTransition after
	 * finish applies the fade to this exit.
	 */
	private void openGallery(Uri uri) {
		Intent intent = new Intent(this, Gallery.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(uri);
		intent.putExtra("is_after_editted", true);
		intent.putExtra("key_come_from_preview",	getIntent().getBooleanExtra("key_come_from_preview", false));

		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.gallery_fade_in, R.anim.gallery_fade_out);

	}

	/**
	 * Each file in asset folder "little_<folderName>" becomes a thumbnail item tagged with the
	 * matching "big_<folderName>/<name>" path and the folder name as its type, for
	 * thumbClickListener to read. loadedBitmaps must already be non-null, which
	 * populateThumbnailLists ensures.
	 */
	private void addThumbnails(LinearLayout layout,
			String folderName) throws IOException {
		// Clearing first means a repeated call replaces the items instead of appending duplicates.
		layout.removeAllViews();
		ArrayList<View> itemViews = new ArrayList<View>();
		AssetManager assetManager = getAssets();
		assetManager.list("big_" + folderName);
		String[] fileNames = assetManager.list("little_" + folderName);
		for (int i = 0; i < fileNames.length; i++) {
			String imagePath = fileNames[i];
			System.out.println(imagePath);
			Bitmap thumbnail = BitmapFactory.decodeStream(assetManager
					.open("little_" + folderName + "/" + fileNames[i]));
			this.loadedBitmaps.add(thumbnail);
			View itemView = getLayoutInflater().inflate(
					R.layout.decoration_list_item, null);
			((ImageView) itemView.findViewById(R.id.decoration_item))
					.setImageBitmap(thumbnail);
			Map<String, String> tag = new HashMap<String, String>();
			tag.put("imagePath", "big_" + folderName + "/" + imagePath);
			tag.put("type", folderName);
			itemView.setTag(tag);
			itemView.setOnClickListener(this.thumbClickListener);
			itemViews.add(itemView);
		}
		// Items are attached only after every asset has decoded, so an IOException partway through
		// leaves the cleared list empty.
		for (View itemView : itemViews) {
			layout.addView(itemView);
		}
	}

	/**
	 * Portrait images taller than a 1.34 height-to-width ratio are fitted to 65% of the display,
	 * and everything else to 90%. For example, 1000x1500 (ratio 1.5) gets 65%, while 1000x1300
	 * (ratio 1.3) gets 90%. Returns null when the loader returns null.
	 */
	private Bitmap loadScaledBitmap(Uri uri) {
		Bitmap source = ImageLoader.loadBitmap(uri, this);
		Bitmap scaled;
		if (source == null) {
			scaled = null;
		} else {
			int width = source.getWidth();
			int height = source.getHeight();
			if ((width < height) && (height * 1.0D) / width > 1.34D) {
				scaled = ImageUtil.zoomBitmap(
						source,
						(int) (ImageLoader.getDisplaySize(this).x * 0.65D),
						(int) (ImageLoader.getDisplaySize(this).y * 0.65D), 0);
			} else {
				scaled = ImageUtil.zoomBitmap(
						source,
						(int) (ImageLoader.getDisplaySize(this).x * 0.9D),
						(int) (ImageLoader.getDisplaySize(this).y * 0.9D), 0);
			}
		}
		return scaled;
	}

	/**
	 * Must run after setContentView, because every lookup here depends on the inflated
	 * decorate_activity layout.
	 */
	private void initViews() {
		this.hatButton = findViewById(R.id.hatBtn);
		this.beardButton = findViewById(R.id.beardBtn);
		this.glassButton = findViewById(R.id.glassBtn);
		this.backButton = findViewById(R.id.btnBack);
		this.cancelButton = findViewById(R.id.cancel_btn);
		this.confirmButton = findViewById(R.id.confirm_btn);
		this.compareButton = findViewById(R.id.compare_btn);
		this.firstTopBar = findViewById(R.id.firstTopBar);
		this.secondTopBar = findViewById(R.id.secondTopBar);

		this.hatScrollList = findViewById(R.id.hat_scroll_List);
		this.beardScrollList = findViewById(R.id.beared_scroll_List);
		this.glassScrollList = findViewById(R.id.glass_scroll_List);
		this.hatThumbList = (LinearLayout) findViewById(R.id.list_hat);
		this.beardThumbList = (LinearLayout) findViewById(R.id.list_beared);
		this.glassThumbList = (LinearLayout) findViewById(R.id.list_glass);
		this.originalView = ((ImageView) findViewById(R.id.original_view));
		this.backgroundView = ((ImageView) findViewById(R.id.iv_bg));
		this.decorationContainer = ((AbsoluteLayout) findViewById(R.id.decorationParent));
		this.decorateView = ((ImageView) findViewById(R.id.decorate_view));
		this.imageBgView = findViewById(R.id.image_bg);

		// Only the three tab buttons go in this list, so selectTab highlights exactly one of them.
		this.tabButtons = new ArrayList<View>();
		this.tabButtons.add(this.hatButton);
		this.tabButtons.add(this.beardButton);
		this.tabButtons.add(this.glassButton);

		this.hatButton.setOnClickListener(this);
		this.beardButton.setOnClickListener(this);
		this.glassButton.setOnClickListener(this);
		this.backButton.setOnClickListener(this);
		this.cancelButton.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
		this.compareButton.setOnClickListener(this);

		this.decorationContainer.setOnTouchListener(new ZoneTouchListener(this));

		this.compareButton.setOnTouchListener(new CompareTouchListener(this));
	}

	/**
	 * Passes the snapshot to SaveBitmapTask together with the intent's data uri and a SaveCallback
	 * bound to this activity.
	 */
	private void saveBitmap(Bitmap bitmap) {

		SaveBitmapTask task = new SaveBitmapTask(this, getIntent().getData(),
				null, new SaveCallback(this));
		task.execute(bitmap);
	}

	/**
	 * Example with landmarks: [0]=100 and [2]=200 give left=60 and right=340, a width of 280.
	 * [8]-[6]=120 and [7]=300 give bottom=240. A 140x100 bitmap then gets a height of 200, so
	 * top=40. The hat is therefore wider than the face by a fifth of [2] on each side.
	 */
	private Rect hatRect(Bitmap bitmap) {
		Rect rect;
		if ((this.faceLandmarks == null) || (this.faceLandmarks[2] == 0)) {
			rect = new Rect(100, 200, bitmap.getWidth() + 100,
					200 + bitmap.getHeight());
		} else {
			int faceHeight = faceLandmarks[8] - faceLandmarks[6] ;
			int left = (int) (faceLandmarks[0] - (faceLandmarks[2] * 1.0 / 5));
			int right = (int) (faceLandmarks[0]+faceLandmarks[2] + (faceLandmarks[2] * 1.0 / 5));
			int bottom = faceLandmarks[7]-faceHeight/2;
			int top = bottom - (int) ((right - left)
					* 1.0f / bitmap.getWidth() * bitmap.getHeight());
			rect = new Rect(left, top, right, bottom);
		}
		return rect;
	}

	/**
	 * Runs LoadingRunnable off the UI thread; onCreate starts it only after the photo has loaded.
	 */
	private void startLoadingThread() {
		new Thread(new LoadingRunnable(this)).start();
	}

	/**
	 * The bounds of the existing layers are recorded before the new view is added so they can be
	 * put back afterwards.
	 */
	private void addLayer(DecorationLayer layer) {
		if (this.layers == null)
			this.layers = new ArrayList<DecorationLayer>();
		List<Rect> bounds = new ArrayList<Rect>();
		for (int i = 0; i < this.layers.size(); i++)
			bounds.add(this.layers.get(i).getBounds());
		this.layers.add(layer);
		// layerParams is null only until the first successful zoom, and in that case the view is
		// added with default params.
		if (this.layerParams != null) {
			this.decorationContainer.addView(layer, this.layerParams);
		} else {
			this.decorationContainer.addView(layer);
		}
		layer.setActive(true);

		// adding a view relayouts the container, so restore the earlier layers' bounds
		if (this.layers.size() != 1) {
			// The loop stops before the last index, so the new layer keeps the params it was added
			// with.
			for (int i = 0;; i++) {
				if (i >= this.layers.size() - 1)
					break;
				this.layers.get(i).setBounds(bounds.get(i));
			}
		}
		// The layer added above makes the list non-empty, so the editing top bar replaces the
		// first one.
		if (this.layers.size() != 0) {
			this.firstTopBar.setVisibility(View.INVISIBLE);
			this.secondTopBar.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Example: [0]=100 and [2]=160 give left=80 and right=280, a width of 200. A 100x40 bitmap
	 * then gets a height of 80, centred on [7]=300, which gives top 260 and bottom 340.
	 */
	private Rect glassesRect(Bitmap bitmap) {
		Rect rect;
		if (this.faceLandmarks == null || faceLandmarks[2]==0) {
			rect = new Rect(100, 350, bitmap.getWidth() + 100,
					350 + bitmap.getHeight());
		} else {
			int faceWidth = faceLandmarks[2];
			int left = (int) (faceLandmarks[0] - (faceWidth * 1.0 / 8));
			int right = (int) (faceLandmarks[0] + faceWidth + (faceWidth * 1.0 / 8));
			
			int height = (int) (bitmap.getHeight() * (right - left) * 1.0f
					/ bitmap.getWidth());
			int bottom = faceLandmarks[7] + height / 2;
			int top = faceLandmarks[7] - height / 2;
			rect = new Rect(left, top, right, bottom);
		}
		return rect;
	}

	/**
	 * Resets loadedBitmaps before the three addThumbnails calls, which add to it. The folder names
	 * also become each thumbnail's type tag.
	 */
	final void populateThumbnailLists() throws IOException {
		this.loadedBitmaps = new ArrayList<Bitmap>();
		addThumbnails(this.hatThumbList, "hat");
		addThumbnails(this.beardThumbList, "beard");
		addThumbnails(this.glassThumbList, "glasses");
	}

	/**
	 * Does nothing when no layers exist yet.
	 */
	final void deselectAllLayers() {
		if ((this.layers == null) || (this.layers.size() <= 0))
			return;
		Iterator<DecorationLayer> iterator = this.layers.iterator();
		while (true) {
			if (!iterator.hasNext())
				return;
			DecorationLayer layer = iterator.next();
			layer.setActive(false);
		}
	}

	@Override
	public void onClick(View view) {
		// Each tab logs a MobclickAgent event, highlights itself, shows its own list, hides the
		// other two lists and deactivates every layer.
		switch (view.getId()) {
		case R.id.hatBtn:
			MobclickAgent.onEvent(this, "gallery_decoration_hat");
			selectTab(view.getId());
			this.hatScrollList.setVisibility(View.VISIBLE);
			this.beardScrollList.setVisibility(View.INVISIBLE);
			this.glassScrollList.setVisibility(View.INVISIBLE);
			deselectAllLayers();
			break;
		case R.id.beardBtn:
			MobclickAgent.onEvent(this, "gallery_decoration_beard");
			selectTab(view.getId());
			this.hatScrollList.setVisibility(View.INVISIBLE);
			this.beardScrollList.setVisibility(View.VISIBLE);
			this.glassScrollList.setVisibility(View.INVISIBLE);
			deselectAllLayers();
			break;
		case R.id.glassBtn:
			MobclickAgent.onEvent(this, "gallery_decoration_glasses");
			selectTab(view.getId());
			this.hatScrollList.setVisibility(View.INVISIBLE);
			this.beardScrollList.setVisibility(View.INVISIBLE);
			this.glassScrollList.setVisibility(View.VISIBLE);
			deselectAllLayers();
			break;
		case R.id.cancel_btn:
			finish();
			break;
		case R.id.btnBack:
			finish();
			break;
		case R.id.confirm_btn:
			// Disabled so that further taps don't start another save while this one runs.
			this.confirmButton.setEnabled(false);
			// Passing null matches no layer, so every layer is deactivated before the capture.
			deselectOthers(null);
			decorationContainer
					.measure(
							View.MeasureSpec.makeMeasureSpec(0,
									View.MeasureSpec.UNSPECIFIED),
							View.MeasureSpec.makeMeasureSpec(0,
									View.MeasureSpec.UNSPECIFIED));
			decorationContainer.setDrawingCacheEnabled(true);
			decorationContainer.buildDrawingCache();
			// Cropping to decorateView's position and size keeps only the photo area; container
			// space outside it is dropped.
			Bitmap snapshot = Bitmap.createBitmap(decorationContainer
					.getDrawingCache(), this.decorateView.getLeft(),
					this.decorateView.getTop(), this.decorateView.getWidth(),
					this.decorateView.getHeight());

			this.decorationContainer.destroyDrawingCache();
			saveBitmap(snapshot);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requests hardware acceleration for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		
		progressDialog = new LoadingDialog(this);
		setContentView(R.layout.decorate_activity);
		initViews();
		sourceUri = getIntent().getData();
		originalBitmap = loadScaledBitmap(sourceUri);
		if (originalBitmap != null) {
			originalView.setImageBitmap(originalBitmap);
			decorateView.setImageBitmap(originalBitmap);

			startLoadingThread();
		}else {
			// On a failed load, the handler receives message 0 and the loading thread is not
			// started.
			handler.sendEmptyMessage(0);
		}

		assetLoadTask = new AssetLoadTask(this);
		assetLoadTask.execute(new Void[0]);

		layoutInitTask = new LayoutInitTask(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissing the dialog before the activity goes away keeps it from outliving its window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		
		if (loadedBitmaps != null && loadedBitmaps.size() > 0) {
			Iterator iterator = loadedBitmaps.iterator();
			while (true) {
				if (!iterator.hasNext()) {
					break;
				}
				
				// Thumbnails and the scaled original are recycled here because their views are
				// going away with the activity.
				recycleBitmap((Bitmap) iterator.next());
			}
		}

		recycleBitmap(originalBitmap);

		if (layoutInitTask != null) {
			// Both tasks are cancelled with interruption allowed, so their work does not continue
			// after the activity is destroyed.
			layoutInitTask.cancel(true);
		}

		if (assetLoadTask != null) {
			assetLoadTask.cancel(true);
		}

		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bSignal = false;

		// Key code 4 is the Android back key. When the container holds more than one child, back
		// clears every layer and restores the first top bar instead of leaving.
		if (keyCode == 4 && this.decorationContainer != null
				&& this.decorationContainer.getChildCount() > 1) {
			// The count is read once because removeLayer shrinks the list, and index 0 is always
			// removed for the same reason.
			int layerCount = layers.size();
			for (int j = 0; j < layerCount; j++) {
				removeLayer(layers.get(0));
			}
			
			this.firstTopBar.setVisibility(View.VISIBLE);
			this.secondTopBar.setVisibility(View.INVISIBLE);
			bSignal = true;
		}else {
			bSignal = super.onKeyDown(keyCode, event);
		}
		
		return bSignal;
	}

	/**
	 * Returns the full display size in pixels; each new layer receives it through its screen width
	 * and height setters.
	 */
	public Point getScreenSize() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return new Point(metrics.widthPixels,
				metrics.heightPixels);
	}

	public void selectTab(int id) {
		for (View view : this.tabButtons) {
			if (view.getId() == id) {
				view.setSelected(true);
				continue;
			}
			view.setSelected(false);
		}
	}

	/**
	 * Skips null, which onDestroy needs because originalBitmap is null when loading failed.
	 */
	void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	/**
	 * Matching uses equals, so passing null deactivates every layer; layers must be non-null here.
	 */
	public void deselectOthers(DecorationLayer selected) {
		Iterator<DecorationLayer> iterator = layers.iterator();
		while (true) {
			if (!iterator.hasNext())
				return;
			DecorationLayer layer = iterator.next();
			if (layer.equals(selected))
				continue;
			layer.setActive(false);
			continue;
		}
	}

	/**
	 * The passed array is stored and shifted in place, so the caller's array changes too. Example:
	 * with decorateView at left 20 and top 50, [0]=100 becomes 120 and [1]=80 becomes 130, while
	 * [2] and [3] stay the same. Calling it twice shifts the coordinates twice, and before layout
	 * getLeft and getTop return 0.
	 */
	public void setFaceLandmarks(int[] faceLandmarks) {
		this.faceLandmarks = faceLandmarks;
		int left = decorateView.getLeft();
		int top = decorateView.getTop();
		
		// shift landmark coordinates into the container; indices 2 and 3 are sizes, not positions
		for (int i = 0; i < faceLandmarks.length; i++) {
			if (i == 2||i==3) {
				continue;
			}
			if (i % 2 == 0) {
				this.faceLandmarks[i] += left;
			} else if (i % 2 == 1) {
				this.faceLandmarks[i] += top;
			}
		}
	}

	/**
	 * The view is removed from the container even when it is not in the list. Once the list is
	 * empty, the first top bar returns.
	 */
	public void removeLayer(DecorationLayer layer) {
		if (layer != null) {
			if ((this.layers != null) && (this.layers.contains(layer)))
				this.layers.remove(layer);
			this.decorationContainer.removeView(layer);
			this.decorationContainer.invalidate();
			if ((this.layers == null) || (this.layers.size() == 0)) {
				this.firstTopBar.setVisibility(View.VISIBLE);
				this.secondTopBar.setVisibility(View.INVISIBLE);
			}
		}
	}
}
