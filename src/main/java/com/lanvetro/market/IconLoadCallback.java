package com.lanvetro.market;

import android.graphics.drawable.Drawable;

import com.lanvetro.market.image.IconCallback;

/**
 * Receives an asynchronously loaded icon for the detail screen and shows it in iconView, falling
 * back to the empty-icon image when the loader passes null.
 */
class IconLoadCallback implements IconCallback {
	final LoadSoftwareInfoTask task;

	IconLoadCallback(LoadSoftwareInfoTask task) {
		this.task = task;
	}

	@Override
	public void onLoaded(Drawable drawable, String url) {
		if (drawable == null) {
			task.activity.iconView.setImageResource(ResourceIds.mk_icon_empty);
		} else {
			task.activity.iconView.setImageDrawable(drawable);
		}
	}
}
