/*
 * The fortune page of the watermark pager, which shows a result as a row of five stars. When the
 * manager applies a random result, it calls onLevelChanged and then onHide. showTip empties the
 * row and restores the pre-test icon.
 */
package com.brarara.camerasdk.watermark;

import android.widget.ImageView;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Layouts;
import com.brarara.camerasdk.CameraActivity;

public class FortuneWatermarkPage extends WatermarkView {

	private String tag = FortuneWatermarkPage.class
		.getSimpleName();

	public FortuneWatermarkPage(CameraActivity context, String id) {
		super(context, id, Layouts.gycamera_watermark_type_layout_fortune, 4);
		this.activity = context;
		tag = tag + "_" + id;
	}

	@Override
	public void initView() {

	}

	@Override
	public void updateValue(int speed, int angel) {

	}

	@Override
	public void onLevelChanged(int level) {
		// The row is cleared first so that repeated calls do not append more stars.
		starContainer.removeAllViews();
		for (int i = 0; i < level; i++) {
			ImageView iconView = new ImageView(getContext());
			iconView.setImageResource(DrawableIds.gycamera_watermark_star);
			starContainer.addView(iconView);
		}
		// Pads the row to five stars: level 3 adds 3 filled stars then 2 empty ones, and level 0
		// adds five empty stars.
		for (int j = 0; j < 5 - level; j++) {
			ImageView iconView = new ImageView(getContext());
			iconView.setImageResource(DrawableIds.gycamera_watermark_star_empty);
			starContainer.addView(iconView);
		}
	}

	@Override
	public void onShow() {
		iconView.setImageResource(DrawableIds.gycamera_watermark_typefortune_past_test);
	}

	@Override
	public void onHide() {
		iconView.setImageResource(DrawableIds.gycamera_watermark_typefortune_past_result);
	}

	@Override
	public void showTip() {
		starContainer.removeAllViews();
		super.showTip();
		onShow();
	}

	@Override
	public void refreshUi() {

	}
}
