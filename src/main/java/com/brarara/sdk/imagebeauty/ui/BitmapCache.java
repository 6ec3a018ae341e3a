/*
 * An LRU cache of decoded bitmaps keyed by path and bounded by pixel bytes. It recycles each
 * bitmap that leaves it through eviction, replacement or removal.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.graphics.Bitmap;
import android.util.LruCache;

 class BitmapCache extends LruCache<String, Bitmap> {
	final SeriesPanel outer;

	/**
	 * 
	 * @param outer
	 *            outer class.
	 * @param maxSize
	 *            max memory size.
	 */
	BitmapCache(final SeriesPanel outer, final int maxSize) {
		super(maxSize);
		this.outer = outer;
	}

	public int bitmapSize(final String key, final Bitmap value) {
		return value.getRowBytes() * value.getHeight();
	}

	/**
	 * loadBitmap in SeriesPanel treats a recycled entry as a miss and decodes the file again.
	 */
	protected void recycleEntry(final boolean evicted, final String key,
			final Bitmap oldValue, final Bitmap newValue) {
		if (!oldValue.isRecycled()) {
			oldValue.recycle();
		}
		if (newValue == null) {
			remove(key);
		}
	}

	@Override
	protected void entryRemoved(final boolean evicted, final String key,
			final Bitmap oldValue, final Bitmap newValue) {
		recycleEntry(evicted, key, oldValue, newValue);
	}

	/**
	 * Bytes per row times rows: a 100x100 ARGB_8888 bitmap counts 400 × 100 = 40,000 against
	 * maxSize.
	 */
	@Override
	public int sizeOf(final String key, final Bitmap value) {

		return bitmapSize(key, value);
	}
}
