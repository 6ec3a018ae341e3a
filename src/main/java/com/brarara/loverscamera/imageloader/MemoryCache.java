/*
 * Weighs each bitmap by row bytes times height, e.g. 4,000,000 for a 1000x1000 ARGB_8888 bitmap,
 * against a byte budget; LruCache evicts the least recently used entries once the total passes it,
 * and clear empties it.
 */
package com.brarara.loverscamera.imageloader;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Decoded pictures by URL, bounded to an eighth of the heap.
 */
public class MemoryCache {

	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getRowBytes() * value.getHeight();
		}
	};

	/** A user without a picture (null URL) has nothing cached. */
	public Bitmap get(String key) {
		return key == null ? null : cache.get(key);
	}

	/** A failed load (null) is not kept. */
	public void put(String key, Bitmap bitmap) {
		if (bitmap != null) {
			cache.put(key, bitmap);
		}
	}

	public void clear() {
		cache.evictAll();
	}
}
