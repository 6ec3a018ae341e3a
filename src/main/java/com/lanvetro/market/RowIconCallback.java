/*
 * Sets a finished icon on the row it belongs to.
 */
package com.lanvetro.market;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.lanvetro.market.image.IconCallback;

/**
 * Puts a loaded icon into the list row that still shows it (its image view is tagged with the url).
 */
class RowIconCallback implements IconCallback {
	final ListView listView;

	RowIconCallback(ListView listView) {
		this.listView = listView;
	}

	@Override
	public void onLoaded(Drawable drawable, String url) {
		// The tag is matched with equals among views now under the list, so a row scrolled away or
		// rebound to another URL gives null and the late image is dropped; if two rows show the
		// same URL, only the first one found gets it.
		ImageView iv = (ImageView) listView.findViewWithTag(url);
		if (iv != null && drawable != null) {
			iv.setImageDrawable(drawable);
		}
	}
}
