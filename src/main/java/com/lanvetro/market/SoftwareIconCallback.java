package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the row of SoftwareListAdapter that still shows it (tagged with its url).
 */
class SoftwareIconCallback implements IconCallback {
	final SoftwareListAdapter adapter;

	SoftwareIconCallback(SoftwareListAdapter adapter) {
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
