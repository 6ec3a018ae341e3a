package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the row of NewsRecommendAdapter that still shows it (tagged with its url).
 */
class NewsRecommendIconCallback implements IconCallback {
	final NewsRecommendAdapter adapter;

	NewsRecommendIconCallback(NewsRecommendAdapter adapter) {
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
