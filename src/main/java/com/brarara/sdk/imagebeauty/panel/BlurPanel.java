/*
 * Shows a row of blur styles from the "blur" folder and, when one is tapped, blurs a private copy
 * of the activity's original bitmap in a background task. On first show, onShow fills the list and
 * selects the first entry, which is the no-blur choice. onClick changes the selection and either
 * restores the unblurred copy or calls applyBlur with -1. applyBlur reads the style's strength and
 * mask settings from config, runs BlurTask, and passes the result to BlurResultCallback.
 * BlurSeekBarListener calls applyBlur again with the chosen strength when a drag ends.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.ResIds;
import com.brarara.sdk.imagebeauty.task.BitmapCallback;
import com.brarara.sdk.imagebeauty.task.BlurTask;
import com.brarara.sdk.imagebeauty.ui.SeekBarListener;
import com.brarara.sdk.imagebeauty.ui.VerticalSeekBar;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.json.JSONArray;

public class BlurPanel extends EditPanel {

	/**
	 * Takes each finished blur and shows it as the activity's edited bitmap.
	 */
	private BitmapCallback bitmapCallback = new BlurResultCallback(this);

    /**
     * Unblurred copy made on first show. Every blur starts from it, so a second blur or strength
     * change never stacks on the first.
     */
    private Bitmap originalBitmap;
    private VerticalSeekBar seekBar;
    /**
     * Package-private so BlurSeekBarListener can update the percent label while the user drags.
     */
    TextView valueText;
    private LinearLayout blurList;
    private HorizontalScrollView scrollList;

    private View seekBarLayout;
    private View typeLayout;

	SeekBarListener seekListener = new BlurSeekBarListener(this);
    /**
     * Highlighted list item. Its File tag picks the style that a seek-bar release applies.
     */
    View selectedView;

    public BlurPanel(ImageBeautyActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the seek bar and its label in step, e.g. 40 shows "40%".
     */
    private void updateProgress(int progress) {
        seekBar.setProgress(progress);
        valueText.setText(progress + "%");
    }

    /**
     * A null view does nothing. The view's tag must be the File set by loadItems. The config key
     * is the file's base name, so ".../blur/b01.png" gives "b01".
     */
    void applyBlur(View view, int progress) {
        if (view != null) {
            File file = (File) view.getTag();
            String blur_name = file.toString().substring(file.toString()
                    .lastIndexOf(File.separator) + 1,
                    file.toString().lastIndexOf("."));
            Log.e("blur_name", "blur_name: " + blur_name);

            // If a config lookup fails, the task gets null for that array.
            BlurTask blurTask = new BlurTask(activity,
                    loadAdjustArray(blur_name, progress),
                    loadMaskArray(blur_name), bitmapCallback);
            blurTask.execute(originalBitmap);
        }
    }

    /**
     * The last element of "array" is the blur strength. A progress of 0 or more replaces it, e.g.
     * [3, 5, 60] with 25 becomes [3, 5, 25], while -1 keeps 60. The seek bar then moves to the
     * value used. A missing key or an empty array throws, which is caught, and null is returned.
     */
    private int[] loadAdjustArray(String typeName, int progress) {
        int[] array = null;
        try {
            JSONArray jsonArray = activity.loadConfig().getJSONObject(typeName)
                    .getJSONArray("array");
            array = new int[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                array[i] = jsonArray.getInt(i);
            }
            if (progress >= 0) {
                array[array.length - 1] = progress;
            }
            updateProgress(array[array.length - 1]);
        } catch (Throwable e) {
            Log.e("getAdjustArray", "typeName", e);
            array = null;
        }
        return array;
    }

    /**
     * Reads the "mask" entries and hands them to BlurTask.resolveBlurPaths. Any failure returns
     * null.
     */
    private String[] loadMaskArray(String typeName) {
        String[] array = null;
        try {
            JSONArray jsonArray = activity.loadConfig().getJSONObject(typeName)
                    .getJSONArray("mask");
            String[] tempArray = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                tempArray[i] = jsonArray.getString(i);
            }
            array = BlurTask.resolveBlurPaths(tempArray);
        } catch (Throwable e) {
            Log.e("getAdjustMask", "typeName", e);
        }
        return array;
    }

    /**
     * loadItems does not clear the "blur" list first, so this runs only on the first show.
     */
    private void loadBlurTypes() {
        loadItems(blurList, "blur", this);
    }

    @Override
	protected void initViews() {
        // Called once, from EditPanel.onShow, before any other member touches these views.
        typeLayout = activity.findViewById(ResIds.blur_type_layout);
        scrollList = (HorizontalScrollView) activity
                .findViewById(ResIds.ib_blur_scroll_List);
        blurList = (LinearLayout) activity.findViewById(ResIds.ib_list_blur);
        seekBar = (VerticalSeekBar) activity.findViewById(ResIds.blur_seekbar);
        valueText = (TextView) activity.findViewById(ResIds.blur_sb_textview);
        seekBar.setOnSeekBarChangeListener(seekListener);
        seekBarLayout = activity.findViewById(ResIds.blur_sb_layout);
	}

	@Override
	public void onShow() {
		super.onShow();
		typeLayout.setVisibility(View.VISIBLE);
		// First show: keep an immutable copy of the original and select child 0, the no-blur
		// entry.
		if (originalBitmap == null) {
            originalBitmap = activity.getOriginalBitmap().copy(activity.originalBitmap.getConfig(),
                    false);
            loadBlurTypes();
            selectedView = blurList.getChildAt(0);
            selectedView.setSelected(true);
        } else {

            // On later shows, onHide has hidden the seek bar. It comes back only when a blur
            // style, not the first entry, is selected.
            if (selectedView != blurList.getChildAt(0)) {
                seekBarLayout.setVisibility(View.VISIBLE);
            }
        }
		MobclickAgent.onEvent(activity, "photo_Filter");
	}

	@Override
	public void onHide() {
		super.onHide();
        seekBarLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
        // Tapping the item that is already selected does nothing.
        if (!v.isSelected()) {
            if (selectedView != null) {
                selectedView.setSelected(false);
            }
            selectedView = v;
            v.setSelected(true);
            // The activity gets its own copy as the edited bitmap, so later edits never alter
            // originalBitmap.
            if (selectedView == blurList.getChildAt(0)) {
                activity
                        .setEditedBitmap(originalBitmap.copy(originalBitmap.getConfig(), false));
                activity.mainView.setImageBitmap(originalBitmap);
                seekBarLayout.setVisibility(View.GONE);
            } else {
                seekBarLayout.setVisibility(View.VISIBLE);
                // Passing -1 makes the strength come from config, and the seek bar jumps to that
                // value.
                applyBlur(v, -1);
            }
            
        }
	}

}
