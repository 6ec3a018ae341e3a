/*
 * Drives the series screen: showSeries takes the series file from a tapped view's tag, fills the
 * name and description from the activity's config, shows the cover and lists the matching
 * directory under resDir in a grid. All decoding goes through loadBitmap and one byte-bounded LRU
 * cache shared with the grid adapter. A grid tap previews its file through the registered
 * BitmapCallback, or in manage mode toggles it in selectedFiles, which the bottom bar deletes
 * before reloading the grid.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.Build;
import android.os.Environment;
import android.util.LruCache;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.library.util.FileUtils;
import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.StringResources;
import com.brarara.sdk.imagebeauty.ResIds;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SeriesPanel implements OnClickListener {
	
	private Activity activity;
	private View seriesLayout;
	private View cancelButton;
	private ImageView seriesImage;
	private TextView seriesName;
	private TextView seriesDescription;
	private GridView seriesGrid;
    private String currentSeriesPath;
    private BitmapCallback callback;
    /**
     * Package-visible so FileGridAdapter can pass it to loadBitmap.
     */
    LruCache<String, Bitmap> bitmapCache;
    private FileGridAdapter gridAdapter;

	private View faceManageButton;

	/**
	 * Its visibility is the manage-mode flag that SeriesItemClickListener checks.
	 */
	TextView faceCancelButton;

	private View bottomBar;
    
	public SeriesPanel(Activity activity){
		this.activity = activity;
		initViews();
	}

	/**
	 * A miss and a recycled entry are both thrown as NullPointerException, so a single catch
	 * decodes the file. Only a successful decode is cached, so an unreadable file returns null and
	 * is decoded again on the next call.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	final Bitmap loadBitmap(File path, LruCache<String, Bitmap> cache) {
		Bitmap result = null;
		try {
			result = cache.get(path.toString());
			if (null == result || result.isRecycled()) {
				throw new NullPointerException(
						"null == result || result.isRecycled()");
			}
		} catch (NullPointerException ex) {
			final Options options = createDecodeOptions(activity);
			result = BitmapFactory.decodeFile(path.toString(), options);
			if (null != result) {
				cache.put(path.toString(), result);
			}
		}

		return result;
	}

	private Options createDecodeOptions(Activity activity) {
		int densityDpi = getDensityDpi(activity);
		final Options options = new Options();
		// Images count as 240 dpi on screens below 320 dpi and as 320 dpi otherwise, then scale to
		// the screen: at 480 dpi a 100-pixel-wide file decodes 150 wide, and at 213 dpi about 89
		// wide.
		options.inDensity = (densityDpi < 320) ? 240 : 320;
		options.inTargetDensity = densityDpi;
		return options;
	}

	public static String rootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "brarara";
	// application's data
	public static String dataDir = rootDir + File.separator
			+ ".lovercamera";
	/**
	 * Ends with a separator so a series id can be appended directly, as showSeries does.
	 */
	public static String resDir = dataDir + File.separator + "res" + File.separator;
	/**
	 * Tries f's path with every "res" directory segment removed, falling back to f when that file
	 * does not exist. The callback still receives the original f. Nothing happens without a
	 * callback, with a null f, or when the file does not decode.
	 */
	void showPreview(File f) {
		if (null != callback && null != f) {
			final Bitmap bitmap;
			// For example, a file at resDir followed by s/a.png is first tried at dataDir followed
			// by /s/a.png.
			final File path = new File(f.toString().replace("res" + File.separator, ""));
			if (!path.exists()) {
				bitmap = loadBitmap(new File(f.getAbsolutePath()), bitmapCache);
			} else {
				bitmap = loadBitmap(path, bitmapCache);
			}

			if (null != bitmap) {
				callback.onBitmapReady(bitmap, f);
			}
		}
	}
	
	
	OnItemClickListener itemClickListener = new SeriesItemClickListener(
			this);
	List<File> selectedFiles = new ArrayList<File>();
	AdapterView<?> currentAdapterView = null;
	
	/**
	 * Builds a fresh adapter on each call; a missing directory gives listFiles a null result and
	 * so an empty grid.
	 */
	private void loadFiles(String path) {
		
		gridAdapter = new FileGridAdapter(this,activity);
		seriesGrid.setOnItemClickListener(itemClickListener);
		seriesGrid.setAdapter(gridAdapter);
		
		File dir = new File(path);
		File[] files = dir.listFiles();
		gridAdapter.setFiles(files);
	}
	
	
	private int getDensityDpi(Activity activity) {
		return activity.getResources().getDisplayMetrics().densityDpi;
	}
	
	private void initViews() {
		// Each id must exist in the activity's current layout, since click listeners are set on
		// the looked-up views without null checks.
		seriesLayout = activity.findViewById(ResIds.ib_series_layout);
		
	    faceManageButton = activity.findViewById(ResIds.series_face_manage_btn);
	    faceCancelButton = (TextView) activity.findViewById(ResIds.series_face_cancel_btn);
	    bottomBar = activity.findViewById(ResIds.ib_series_bottom_bar);
		cancelButton = activity.findViewById(ResIds.series_cancel);
		cancelButton.setOnClickListener(this);
		seriesImage = (ImageView) activity.findViewById(ResIds.series_imageview);
		seriesName = (TextView) activity.findViewById(ResIds.series_name);
		seriesDescription = (TextView) activity.findViewById(ResIds.series_description);
		seriesGrid = (GridView) activity.findViewById(ResIds.series_grideview);

		// create a cache pool of 50 MB
		bitmapCache = createCache(52428800);
		
		
		faceManageButton.setOnClickListener(this);
		faceCancelButton.setOnClickListener(this);
		bottomBar.setOnClickListener(this);
	}
	
	/**
	 * Hides check marks only on the cells the grid currently holds as children; the caller clears
	 * selectedFiles separately.
	 */
	private void clearSelections() {
		if (currentAdapterView != null) {
			for (int i = 0; i < currentAdapterView.getChildCount(); i++) {
				View itemView = currentAdapterView.getChildAt(i)
						.findViewById(ResIds.series_item_imageview_seleted);
				if (itemView != null) {
					itemView.setVisibility(View.GONE);
				}
			}
		}
	}
	

	/**
	 * The limit is in bytes, because BitmapCache sizes each entry by its pixel bytes.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
	public  LruCache<String, Bitmap> createCache(final int MAX_BITMAP_CACHE_SIZE) {
		return new BitmapCache(this, MAX_BITMAP_CACHE_SIZE);
	}
			
	public void showSeries(View seriesView) {
		seriesLayout.setVisibility(View.VISIBLE);
		final File f = (File) seriesView.getTag();
		// The id is the name between the last separator and the last dot, so .../love.png gives
		// love; a name with no dot after the last separator makes substring throw.
		String seriesId = f.toString().substring(f.toString().lastIndexOf(File.separator)+1, f.toString().lastIndexOf("."));
		MobclickAgent.onEvent(activity, "photo_" + seriesId);
		currentSeriesPath = SeriesPanel.resDir + seriesId;
		String name = null;
		String description = null;
		try {
			// A missing id or key throws JSONException, which leaves name and description null for
			// the setText calls below.
			name = ((ImageBeautyActivity)activity).loadConfig().getJSONObject(seriesId).getString("name");
			description = ((ImageBeautyActivity)activity).loadConfig().getJSONObject(seriesId).getString("description");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		seriesImage.setImageBitmap(loadBitmap(f, bitmapCache));
		seriesName.setText(name);
		seriesDescription.setText(description);
		loadFiles(currentSeriesPath);
		if(seriesId.contains("customize")){
			faceManageButton.setVisibility(View.VISIBLE);
		}else{
			faceManageButton.setVisibility(View.GONE);
		}
		// Every showSeries starts in browsing mode, whatever mode the previous series was left in.
		faceCancelButton.setVisibility(View.GONE);
		bottomBar.setVisibility(View.GONE);
	}
	
	public void setCallback(BitmapCallback l) {
		callback = l;
	}
	
	public boolean isShowing(){
		return seriesLayout.isShown();
	}
	
	public void hide(){
		seriesLayout.setVisibility(View.INVISIBLE);
	}
	@Override
	public void onClick(View v) {
		// The bottom bar deletes each selected file, relabels the cancel button as done and
		// reloads the grid; manage mode stays on until cancel is tapped.
		if (v == cancelButton) {
			seriesLayout.setVisibility(View.INVISIBLE);
		}else if(v == faceManageButton){
			MobclickAgent.onEvent(activity, "expression_diy_edit");
			faceManageButton.setVisibility(View.GONE);
			faceCancelButton.setVisibility(View.VISIBLE);
			faceCancelButton.setText(StringResources.ib_face_cancel);
			bottomBar.setVisibility(View.VISIBLE);
		}else if(v == faceCancelButton){
			faceManageButton.setVisibility(View.VISIBLE);
			faceCancelButton.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
			selectedFiles.clear();
			clearSelections();
		}else if(v == bottomBar){
			for(File fd : selectedFiles){
				FileUtils.deleteFile(fd.getAbsolutePath());
			}
			faceCancelButton.setText(StringResources.ib_face_done);
			selectedFiles.clear();
			loadFiles(currentSeriesPath);
		}
	}

}
