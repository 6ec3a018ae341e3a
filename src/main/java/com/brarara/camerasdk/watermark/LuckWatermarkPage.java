/*
 * The luck page of the watermark pager, which shows a result as a row of five stars. When the
 * manager applies a random result, it calls onLevelChanged with the star count and then onHide to
 * switch to the result icon.
 */
package com.brarara.camerasdk.watermark;

import android.widget.ImageView;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Layouts;
import com.brarara.camerasdk.CameraActivity;

public class LuckWatermarkPage extends WatermarkView {

	private String tag = LuckWatermarkPage.class.getSimpleName();

	public LuckWatermarkPage(CameraActivity context, String id) {
		super(context, id, Layouts.gycamera_watermark_type_layout_luck, 1);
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
		starContainer.removeAllViews();
		// Filled stars come first, then empty ones up to five: level 2 gives 2 filled stars and 3
		// empty ones.
		for (int i = 0; i < level; i++) {
			ImageView iconView = new ImageView(getContext());
			iconView.setImageResource(DrawableIds.gycamera_watermark_star);
			starContainer.addView(iconView);
		}
		for (int j = 0; j < 5 - level; j++) {
			ImageView iconView = new ImageView(getContext());
			iconView.setImageResource(DrawableIds.gycamera_watermark_star_empty);
			starContainer.addView(iconView);
		}
	}

	@Override
	public void onShow() {
		iconView.setImageResource(DrawableIds.gycamera_watermark_typeluck_past_test);
	}

	@Override
	public void onHide() {
		iconView.setImageResource(DrawableIds.gycamera_watermark_typeluck_past_result);
	}

	@Override
	public void showTip() {
		// Unlike the other pages, this showTip does not call the superclass version; it only
		// clears the stars and restores the pre-test icon.
		starContainer.removeAllViews();
		onShow();
	}

	@Override
	public void refreshUi() {

	}
}
