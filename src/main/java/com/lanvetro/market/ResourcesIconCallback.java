package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the row of ResourcesAdapter that still shows it (tagged with its url).
 */
class ResourcesIconCallback implements IconCallback {
	final ResourcesAdapter adapter;

	ResourcesIconCallback(ResourcesAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onLoaded(Drawable drawable, String url) {
		ImageView iv = (ImageView) adapter.listView.findViewWithTag(url);
		if (iv != null && drawable != null) {
			iv.setImageDrawable(drawable);
		}
	}
}
