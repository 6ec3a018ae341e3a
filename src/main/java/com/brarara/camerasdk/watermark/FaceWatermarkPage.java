/*
 * The face page of the watermark pager. It is built with layout type 3, and the manager replaces
 * its icon with a face image chosen by gender and index when it applies a result. showTip resets
 * the page to its pre-test icon.
 */
package com.brarara.camerasdk.watermark;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Layouts;
import com.brarara.camerasdk.CameraActivity;

public class FaceWatermarkPage extends WatermarkView {

	private String tag = FortuneWatermarkPage.class
		.getSimpleName();


	public FaceWatermarkPage(CameraActivity context, String id) {
		super(context, id, Layouts.gycamera_watermark_type_layout_face, 3);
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
	public void onShow() {
		iconView.setImageResource(DrawableIds.gycamera_watermark_typeface_past_test);
	}

	@Override
	public void showTip() {
		super.showTip();
		// Puts back the pre-test icon so no face image from the last result stays visible.
		onShow();
	}

	@Override
	public void refreshUi() {

	}
}
