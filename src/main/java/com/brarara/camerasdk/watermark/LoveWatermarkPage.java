/*
 * The love page of the watermark pager. When the manager applies a random result, it sets this
 * page's icon to one of its love images. showTip puts back the pre-test icon.
 */
package com.brarara.camerasdk.watermark;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Layouts;
import com.brarara.camerasdk.CameraActivity;

public class LoveWatermarkPage extends WatermarkView {

	private String tag = FortuneWatermarkPage.class
		.getSimpleName();


	public LoveWatermarkPage(CameraActivity context, String id) {
		super(context, id, Layouts.gycamera_watermark_type_layout_love, 2);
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
		iconView.setImageResource(DrawableIds.gycamera_watermark_typelove_past_test);
	}

	@Override
	public void showTip() {
		super.showTip();
		// Restores the pre-test icon over any drawn love image.
		onShow();
	}

	@Override
	public void refreshUi() {

	}
}
