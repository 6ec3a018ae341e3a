/*
 * Attribute array and index for reading galleryItemBackground from a TypedArray.
 */
package com.lanvetro.market;

public final class StyleableResources {
	public StyleableResources () {
	}

	/**
	 * Position of galleryItemBackground within Gallery.
	 */
	public static final int Gallery_android_galleryItemBackground = 0;

	public static final int[] Gallery = {
		android.R.attr.galleryItemBackground
	};
}
