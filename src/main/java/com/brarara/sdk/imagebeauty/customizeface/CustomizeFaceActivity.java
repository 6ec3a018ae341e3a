/*
 * Lets the user place eye and mouth markers on a picked image, then compose and save it with a
 * theme. onCreate needs the "theme_path" extra and the intent's image URI, loads the bitmap and
 * calls setupViews, which builds the editor and starts FaceDetectTask on a copy. The preview
 * button passes the current markers to ComposeFaceTask, showResult displays its output, and the
 * use button saves that output through ThumbnailTask. One LoadingDialog, made in
 * startFaceDetection, is shown and hidden across all these steps.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.brarara.library.util.BitmapLoader;
import com.brarara.library.util.FileBytesUtil;
import com.brarara.library.view.LoadingDialog;
import com.brarara.sdk.imagebeauty.ResLayouts;
import com.brarara.sdk.imagebeauty.ResIds;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;

import java.io.File;

public class CustomizeFaceActivity extends Activity implements View.OnClickListener {
	private ImageLayout editorView;
	private Bitmap sourceBitmap;
	private String themePath = "";
	private Uri imageUri;
	private View backButton;
	private View previewButton;

	private View resultLayout;
	private ImageView resultImage;
	private View useButton;
	private Bitmap resultBitmap;
	LoadingDialog progressDialog;
	private FaceDetectTask detectTask;
	private int[] facePoints;

	/**
	 * Empties the view area first, so each call replaces any earlier editor instead of stacking a
	 * second one.
	 */
	private void showEditor(Bitmap bitmap) {
		LinearLayout viewArea = (LinearLayout) findViewById(ResIds.customize_manual_adjust_viewArea);
		viewArea.removeAllViews();
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		editorView = new ImageLayout(this, bitmap);
		viewArea.addView(editorView, layoutParams);
	}

	private void startFaceDetection() {
		if (sourceBitmap != null) {
			progressDialog = new LoadingDialog(this, "");
			progressDialog.show();
			detectTask = new FaceDetectTask(this);
			// The task gets its own immutable ARGB_8888 copy, so onDestroy can recycle
			// sourceBitmap while detection may still be running.
			detectTask.execute(new Bitmap[] { sourceBitmap.copy(
					Bitmap.Config.ARGB_8888, false) });
		}
	}

	private void saveResult() {
		ThumbnailTask thumbnailTask = null;
		// The file is named by the current time in milliseconds under resDir's customized folder,
		// e.g. customized/123456.png for time 123456.
		String filePath = SeriesPanel.resDir + "customized" + File.separator
				+ System.currentTimeMillis() + ".png";
		thumbnailTask = new ThumbnailTask(this, filePath,
				new CustomizeFaceListener(this));
		thumbnailTask.execute(resultBitmap);

	}

	public void setupViews() {
		if (sourceBitmap != null) {
			showEditor(sourceBitmap);
		}
		backButton = findViewById(ResIds.customize_manual_adjust_back_btn);
		backButton.setOnClickListener(this);
		previewButton = findViewById(ResIds.customize_preview_btn);
		previewButton.setOnClickListener(this);
		startFaceDetection();
	}

	public void showResult(Bitmap bitmap) {
		hideProgress();
		resultLayout = findViewById(ResIds.customize_result_layout);
		resultImage = (ImageView) findViewById(ResIds.customize_result_imageview);
		useButton = findViewById(ResIds.customize_use_btn);
		useButton.setOnClickListener(this);

		resultLayout.setVisibility(View.VISIBLE);
		resultImage.setImageBitmap(bitmap);
		resultBitmap = bitmap;
	}

	/**
	 * Maps detector points into the six values the touch view reads as x,y pairs: entries 6 to 9
	 * become the first two markers, entry 12 is the third marker's x, and its y lies halfway from
	 * entry 13 to entry 19, so points must hold at least 20 values.
	 */
	public void setFacePoints(int[] points) {
		this.facePoints = points;
		if (this.facePoints != null) {
			int[] result = new int[6];
			for (int i = 0; i < result.length; i++) {
				if (i > 3) {
					if (i == 4) {
						result[i] = points[i + 8];
					} else {
						// E.g. points[13] = 100 and points[19] = 140 give 100 + 40 / 2 = 120;
						// integer division drops any odd remainder.
						result[i] = points[13] + (points[19] - points[13]) / 2;
					}
				} else {
					result[i] = points[i + 6];
				}
			}
			if (editorView != null) {
				editorView.getTouchView().setPoints(result);
			}
		} else {
			if (editorView != null) {
				editorView.getTouchView().setPoints(null);
			}
		}
		if (editorView != null) {
			editorView.getTouchView().setNeedDrawCircle(true);
			editorView.invalidate();
		}
	}

	public Bitmap getSourceBitmap() {
		return sourceBitmap;
	}

	@Override
	public void onClick(View v) {
		int[] pointArray = null;
		if (editorView != null) {
			pointArray = editorView.getTouchView().getPointArray();
		}
		if (v.getId() == ResIds.customize_manual_adjust_back_btn) {
			this.onBackPressed();
		} else if (v.getId() == ResIds.customize_preview_btn) {
			// editorView is non-null only when sourceBitmap loaded, which also means
			// startFaceDetection created progressDialog, so show() has a dialog here; clicks for
			// which isFastClick(2000L) returns true start no compose task.
			if (!FileBytesUtil.isFastClick(2000L) && editorView != null) {
				progressDialog.show();
				new ComposeFaceTask(this, themePath, imageUri, pointArray)
						.execute();
			}
		} else if (v.getId() == ResIds.customize_use_btn) {
			saveResult();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResLayouts.customize_adjust_layout);
		Intent intent = getIntent();
		themePath = intent.getStringExtra("theme_path");
		imageUri = intent.getData();
		if (themePath == null || imageUri == null) {
			Toast.makeText(this, "资源路径不存在", Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		if (imageUri != null) {
			sourceBitmap = BitmapLoader.loadBitmap(imageUri, this);
			if (sourceBitmap == null) {
				Toast.makeText(this, "加载图片失败", Toast.LENGTH_LONG).show();
				finish();
			} else {
				setupViews();
			}
		}
	}

	public void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (detectTask != null) {
			detectTask.cancel(true);
		}
		hideProgress();
		detectTask = null;
		if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
			sourceBitmap.recycle();
			sourceBitmap = null;
		}
	}

}
