/*
 * Runs on the loader's handler thread and puts a loaded bitmap into its view, or sets the view's
 * recorded placeholder resource when loading gave null.
 */
package com.brarara.loverscamera.imageloader;

import android.graphics.Bitmap;

class DisplayTask implements Runnable {

	final ImageLoader loader;
	Bitmap bitmap;
	ImageRequest request;

	public DisplayTask(ImageLoader loader, Bitmap bitmap, ImageRequest request) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			// Checked again because the view may have been rebound to another URL after LoadTask
			// posted this.
			if (loader.isRequestStale(request)) return;
			if(bitmap != null) {
				loader.adjustViewSize(request.url, bitmap, request.view);
				request.view.setImageBitmap(bitmap);
			}else{
				request.view.setImageResource(loader.viewPlaceholders.get(request.view));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
