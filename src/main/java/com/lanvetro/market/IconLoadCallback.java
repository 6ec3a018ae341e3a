package com.lanvetro.market;

import android.graphics.drawable.Drawable;

import com.lanvetro.market.image.ImageCallback;

class IconLoadCallback implements ImageCallback {
	final LoadSoftwareInfoTask task;

	IconLoadCallback(LoadSoftwareInfoTask task) {
		this.task = task;
	}

	@Override
	public void onImageLoaded(Drawable drawable, String url) {
		if (drawable == null) {
			task.activity.iconView.setImageResource(ResourceIds.mk_icon_empty);
		} else {
			task.activity.iconView.setImageDrawable(drawable);
		}
	}
}
