package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the row of SoftTypeListAdapter that still shows it (tagged with its url).
 */
class SoftTypeIconLoadCallback implements IconCallback {
	final SoftTypeListAdapter adapter;

	SoftTypeIconLoadCallback(SoftTypeListAdapter adapter) {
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
