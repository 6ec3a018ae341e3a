/*
 * Photo-editing screen that decodes the image at the intent's data URI, scales it to the screen
 * and shows it in rotateView. It applies one of two effects, mark or crop, held at indexes 0 and 1
 * of effectList. Tab buttons deactivate the current effect and activate the chosen one, and
 * confirm saves the current effect's result, or else the source bitmap, through a SaveTask. A
 * successful load starts a BitmapLoadRunnable thread and the single ProcessTask; a failed load
 * shows a toast and posts message 1 to delayHandler. onDestroy recycles the held bitmaps and
 * dismisses the loading dialog shown in initViews.
 */
package com.brarara.gallery3d.editphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.brarara.common.BitmapScaler;
import com.brarara.gallery3d.data.BitmapLoader;
import com.brarara.gallery3d.data.task.SaveTask;
import com.brarara.gallery3d.editphoto.effect.BaseEffect;
import com.brarara.gallery3d.editphoto.effect.CropEffect;
import com.brarara.gallery3d.editphoto.effect.MarkEffect;
import com.brarara.gallery3d.editphoto.ui.EditView;
import com.brarara.gallery3d.util.ImageUtils;
import com.brarara.loverscamera.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EditPhotoActivity extends Activity implements View.OnClickListener {
	/**
	 * Order matters: index 0 must be the MarkEffect and index 1 the CropEffect, since onCreate and
	 * switchTab fetch them by position.
	 */
	private List effectList;
	public Bitmap[] bitmapArray;
	private Bitmap tempBitmap;
	private BaseEffect currentEffect;
	private View cancelButton;
	private View confirmButton;
	private View cropButton;
	private View markButton;
	Bitmap sourceBitmap;
	private Bitmap resultBitmap;
	Bitmap previewBitmap;
	private BitmapLoader bitmapLoader;
	Handler delayHandler;
	private final int defaultTab = 0;
	private boolean goMakeup = false;
	/**
	 * 0 when no bar was recorded; stateMark or stateCrop when prepareLoader hid the mark list or
	 * the crop bar.
	 */
	private int barState = 0;
	private EditView editView;
	Handler callbackHandler;
	LoadingDialog loadingDialog;
	private Bitmap effectBitmap;
	/**
	 * Created with the activity and executed from onBitmapLoaded; onDestroy cancels it.
	 */
	private ProcessTask processTask = new ProcessTask(this);
	private final int stateMark = 1;
	private final int stateCrop = 2;
	private boolean isLoaded = false;
	private android.support.v4.c.c asyncLoader;
	private boolean isProcessing = false;
	private boolean isDirty = false;
	public ImageView rotateView;
	boolean isBusy = false;
	public String[] effectFiles = { "1_bingling.jpg.t1", "2_nuanyangyang.jpg.t1",
			"3_zisehuanxiang.jpg.t1", "4_abaose.jpg.t1", "5_landiao.jpg.t1",
			"6_lianghong.jpg.t1", "7_qingliang.jpg.t1", "8_dianya.jpg.t1",
			"9_fennen.jpg.t1", "10_rouguang.jpg.t1", "11_yueguang.jpg.t1",
			"12_ziran.jpg.t1" };
	Drawable drawable ; 
	int cropSize;
	private boolean isFinishing = false;

	/**
	 * Scales each axis to size independently, so the aspect ratio is not kept: a 200×100 bitmap
	 * with size 100 gets factors 0.5 and 1.0 and becomes 100×100.
	 */
	static Bitmap scaleBitmap(Bitmap bitmap, int size) {
		Matrix matrix = new Matrix();
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		float scaleW = size * 1.0f / w;
		float scaleH = size * 1.0f / h;
		matrix.postScale(scaleW, scaleH);
		Bitmap newbitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
		return newbitmap;
	}
	
	/**
	 * Scales the bitmap so that its shorter side equals width and crops the
	 * centre square. Bitmaps not larger than width on both sides are returned
	 * unchanged.
	 */
	public static Bitmap centerCropSquare(Bitmap src, int width) {
		if(src == null || width <= 0) {
			return null;
		}
		int sw = src.getWidth(), sh = src.getHeight();
		// Returns the source itself as soon as either side is at most width, so a 1000×200 bitmap
		// with width 300 comes back unchanged and not square.
		if(sw <= width || sh <= width) {
			return src;
		}
		
		Bitmap scaledBmp = null;
		
        int smallSide = Math.min(sw, sh);
        int bigSide = Math.max(sw, sh);
        // For 800×600 with width 300, smallSide is 600 and bigSide 800, so scaledSide is
        // 800*300/600 = 400 and the scaled bitmap is 400×300.
        int scaledSide = bigSide * width / smallSide;
        int scaledW = sw > sh ? scaledSide : width;
        int scaledH = sw > sh ? width : scaledSide;
        try {
            scaledBmp = Bitmap.createScaledBitmap(src, scaledW, scaledH, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        
        // Centre offsets of the crop: in the 400×300 case dw is 50 and dh is 0, so the 300×300
        // square starts at x 50.
        int dw = (scaledBmp.getWidth() - width) / 2;
        int dh = (scaledBmp.getHeight() - width) / 2;
        
        Bitmap croppedBmp = null;
        try {
        	croppedBmp = Bitmap.createBitmap(scaledBmp, dw, dh, width, width);
        	// The intermediate scaled copy is recycled once the square has been cut from it; src
        	// stays with the caller.
        	scaledBmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

		return croppedBmp;
	}
	
	/**
	 * Returns a new ARGB_8888 bitmap the size of bottom, with bottom drawn at the origin and top
	 * centred on it; a 400×300 bottom and a 100×100 top put top at (150, 100). Returns null when
	 * bottom is null, and top must not be null. A top larger than bottom gets negative offsets and
	 * is clipped.
	 */
	public static Bitmap overlayBitmap(Bitmap bottom, Bitmap top) {
		Bitmap result = null;
		if(bottom != null) {
			int bw = bottom.getWidth(), bh = bottom.getHeight();
			int tw = top.getWidth(), th = top.getHeight();
			result = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
			
			Canvas canvas = new Canvas(result);
			canvas.drawBitmap(bottom, 0, 0, null);
			canvas.drawBitmap(top, (bw - tw) / 2, (bh - th) / 2, null);
			canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
		}
		
		return result;
	}

	/**
	 * Reads one byte at a time until read() returns -1, then decodes the bytes with the platform
	 * default charset; the stream is left open for the caller.
	 */
	public static String readStreamToString(InputStream stream)
			throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		while (true) {
			int i = stream.read();
			if (i == -1)
				break;
			output.write(i);
		}
		return output.toString();
	}

	private void switchTab(int tabId) {
		// The old effect is deactivated before the new one becomes current; an id other than the
		// two tab buttons would leave the old effect current but deactivated.
		currentEffect.deactivate();

		switch (tabId) {
		case R.id.edit_mark_btn:
			currentEffect = (BaseEffect) this.effectList.get(0);
			currentEffect.activate();
			break;
		case R.id.edit_crop_btn:
			currentEffect = (BaseEffect) this.effectList.get(1);
			currentEffect.activate();
			break;
		}
	}
	
	// Hides the editing bars, remembering which bottom bar was shown
	private void prepareLoader(Uri uri, String mode){
		RelativeLayout topBar = (RelativeLayout) findViewById(R.id.edit_topbar);
		topBar.setVisibility(View.INVISIBLE);
		LinearLayout bottomBar = (LinearLayout) findViewById(R.id.edit_bottombar);
		bottomBar.setVisibility(View.INVISIBLE);
		HorizontalScrollView scrollView = (HorizontalScrollView) findViewById(R.id.mark_scroll_List);
		if(scrollView.getVisibility() == View.VISIBLE) {
			scrollView.setVisibility(View.INVISIBLE);
			 barState = stateMark;
		}
		RelativeLayout barCrop = (RelativeLayout)findViewById(R.id.edit_crop_bar);
		// Checked after the mark list, so if both were visible barState ends as stateCrop; if
		// neither was, barState keeps its previous value.
		if(barCrop.getVisibility() == View.VISIBLE) {
			barCrop.setVisibility(View.INVISIBLE);
			 barState = stateCrop;
		}
		
		// The loader is created on first use and reused for later loads.
		if(bitmapLoader == null) {
			bitmapLoader = new BitmapLoader(this, uri, mode);
		} else {
			bitmapLoader.load(uri, mode);
		}
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edit_cancel_btn:
			finish();
			break;
		case R.id.edit_confirm_btn:
			// Disabled before saving so further taps cannot start a second SaveTask for the same
			// edit.
			confirmButton.setEnabled(false);
			saveEditedImage();
			break;
		case R.id.edit_mark_btn:
		case R.id.edit_crop_btn:
			// Both tabs are re-enabled first; then the tapped one is selected and disabled, so
			// tapping it again does nothing.
			resetTabButtons();
			v.setSelected(true);
			v.setEnabled(false);
			switchTab(v.getId());
			break;
		default:
			break;
		}

	}

	private void setClickListeners(View... views) {
		for (View view : views) {
			view.setOnClickListener(this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.editphoto_activity);
		effectList = new ArrayList();
		this.effectList.add(new MarkEffect(this));
		this.effectList.add(new CropEffect(this));
		initViews();
		goMakeup = getIntent().getBooleanExtra("is_go_makeup", false);
		// Must be set before onBitmapLoaded and onResume, both of which call activate on it; the
		// mark button is selected and disabled to match this first effect.
		currentEffect = ((BaseEffect) this.effectList.get(0));
		markButton.setSelected(true);
		markButton.setEnabled(false);
		// loadScaledBitmap returns null when decoding fails, and onBitmapLoaded then takes its
		// error path.
		sourceBitmap = loadScaledBitmap(getIntent().getData());
		this.onBitmapLoaded(sourceBitmap);
		barState = 0;
	}

	private void resetTabButtons() {
		cropButton.setSelected(false);
		cropButton.setEnabled(true);
		markButton.setSelected(false);
		markButton.setEnabled(true);
	}

	private void recycleIfAlive(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	private void initViews() {
		this.effectBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.effect_beauty_selected);
		loadingDialog = (LoadingDialog) LoadingDialog.createDialog(this, "");
		loadingDialog.show();
		cancelButton = findViewById(R.id.edit_cancel_btn);
		confirmButton = findViewById(R.id.edit_confirm_btn);
		cropButton = findViewById(R.id.edit_crop_btn);
		markButton = findViewById(R.id.edit_mark_btn);
		setClickListeners(cancelButton, confirmButton, cropButton, markButton);
		rotateView = (ImageView) findViewById(R.id.rotate_view);
	}

	private Bitmap loadScaledBitmap(Uri uri) {
		Bitmap orginalBitmap = ImageUtils.decodeBitmap(uri, this);
		if (orginalBitmap == null) {
			return null;
		}
		Bitmap result = null;
		int width = orginalBitmap.getWidth();
		int height = orginalBitmap.getHeight();
		// Portrait images more than 1.34 times taller than wide are bounded by 65% of the screen
		// size, others by 90%. A 1000×1500 image has ratio 1.5, so on a 1080×1920 screen
		// BitmapScaler.scale gets 702 and 1248.
		if(width < height && (height * 1.0 / width) > 1.34) {
			result = BitmapScaler.scale(orginalBitmap, (int) (ImageUtils
					.getScreenSize(this).x * 0.65), (int) (ImageUtils.getScreenSize(this).y * 0.65), 0);
		} else {
			result = BitmapScaler.scale(orginalBitmap, (int) (ImageUtils
					.getScreenSize(this).x * 0.9), (int) (ImageUtils.getScreenSize(this).y * 0.9), 0);
		}
		
		return result;
	}

	private void saveEditedImage() {
		// Prefers the current effect's result, then a result kept from an earlier save, then the
		// unedited source bitmap.
		Bitmap bitmap = this.currentEffect.getResultBitmap();
		if (bitmap != null) {
			resultBitmap = bitmap;
		}
		if (resultBitmap == null) {
			resultBitmap = sourceBitmap;
		}
		SaveTask saveTask = new SaveTask(this, getIntent().getData(), null,
				new SaveListener(this));
		saveTask.execute(resultBitmap);
	}

	public Bitmap getCurrentBitmap() {
		// Same fallback as saving: the last edited result if any, otherwise the source.
		return resultBitmap != null ? resultBitmap : sourceBitmap;
	}

	/**
	 * Unlike recycleIfAlive, this does not check isRecycled first.
	 */
	void recycleIfNotNull(Bitmap bitmap) {
		if (bitmap != null) {
			bitmap.recycle();
		}
	}

	public void setEditView(EditView editView) {
		this.editView = editView;
	}

	/**
	 * Pixel width and height of the default display, read from its DisplayMetrics.
	 */
	public Point getScreenSize() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return new Point(dm.widthPixels, dm.heightPixels);
	}

	public void onBitmapLoaded(Bitmap bitmap) {
		if (bitmap == null) {
			Toast.makeText(getBaseContext(),
					R.string.edit_activity_load_img_error, Toast.LENGTH_LONG)
					.show();
			// On failure a toast is shown and message 1 goes to delayHandler after 1500 ms.
			delayHandler.sendEmptyMessageDelayed(1, 1500L);
		} else {
			sourceBitmap = bitmap;
			rotateView.setImageBitmap(bitmap);
			currentEffect.activate();
			new Thread(new BitmapLoadRunnable(EditPhotoActivity.this)).start();
			processTask.execute();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		recycleIfAlive(sourceBitmap);
		recycleIfAlive(resultBitmap);
		recycleIfNotNull(sourceBitmap);
		recycleIfNotNull(this.effectBitmap);
		recycleIfNotNull(tempBitmap);
		loadingDialog.dismiss();
		if (bitmapArray != null) {
			for (int i = 0; i < bitmapArray.length; i++) {
				recycleIfNotNull(bitmapArray[i]);
			}
		}
		if (asyncLoader != null) {
			asyncLoader.a();
			asyncLoader = null;
		}
		processTask.cancel(true);
	}

	/**
	 * The handlers are built in the constructor, so they exist before onCreate; callbackHandler is
	 * bound to the looper of the thread that creates the activity.
	 */
	public EditPhotoActivity() {
		delayHandler = new DelayHandler(this);
		callbackHandler = new Handler(new MessageCallback(this));
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.a.f.b(this);
		// Re-activates the current effect on every resume, including the first one right after
		// onCreate.
		currentEffect.activate();
	}

}
