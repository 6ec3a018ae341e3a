package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the row of RatingCountAdapter that still shows it (tagged with its url).
 */
class RatingCountIconCallback implements IconCallback {
	final RatingCountAdapter adapter;

	RatingCountIconCallback(RatingCountAdapter adapter) {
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
