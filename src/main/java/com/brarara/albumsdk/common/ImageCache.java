/*
 * Keeps a process-wide LruCache sized in bytes, created lazily under the class lock; clear evicts
 * every entry.
 */
package com.brarara.albumsdk.common;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Shared in-memory bitmap cache; the camera empties it when it pauses.
 */
public class ImageCache {
	private static ImageCache instance;
	/**
	 * Capacity is an eighth of the heap limit, for example 32 MB when maxMemory is 256 MB.
	 */
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	public static synchronized ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		return instance;
	}

	public void clear() {
		cache.evictAll();
	}
}
