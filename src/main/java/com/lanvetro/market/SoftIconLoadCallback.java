package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the row of SoftListAdapter that still shows it (tagged with its url).
 */
class SoftIconLoadCallback implements IconCallback {
	final SoftListAdapter adapter;

	SoftIconLoadCallback(SoftListAdapter adapter) {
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
