/*
 * Pairs a URL with the ImageView it was requested for, as passed from ImageLoader to LoadTask and
 * DisplayTask.
 */
package com.brarara.loverscamera.imageloader;

import android.widget.ImageView;

class ImageRequest {

	final ImageLoader loader;
	public String url;
	public ImageView view;

	public ImageRequest(ImageLoader loader, String url, ImageView view) {
		this.loader = loader;
		this.url = url;
		this.view = view;
	}
}
