/*
 * One worker thread guarded by its own monitor: submit records the image and sets pending, run
 * replaces the thumbnail and clears pending, and takeThumbnailUri waits for that before handing
 * out the uri.
 */
package com.brarara.camerasdk;

import android.content.ContentResolver;
import android.net.Uri;

import com.brarara.albumsdk.camera.CameraStorage;

// Deletes the old thumbnail and creates a new one in the background.
class ThumbnailThread extends Thread {
	public ThumbnailThread() {
		start();
	}

	private void createThumbnail() {
		path = CameraUtils.formatFileName(imageId);
		thumbnailUri = CameraStorage.insertImage(resolver, path, imageId, width,
				height);
	}

	private void deleteThumbnail() {
		if (thumbnailUri != null) {
			CameraStorage.deleteImage(resolver, thumbnailUri);
			thumbnailUri = null;
		}
	}

	/**
	 * The caller takes ownership of the uri; clearing the field keeps a later run or quit from
	 * deleting it.
	 */
	public synchronized Uri takeThumbnailUri() {
		while (pending) {
			try {
				wait();
			} catch (InterruptedException ex) {
				// ignore
			}
		}
		Uri retUri = thumbnailUri;
		thumbnailUri = null;
		return retUri;
	}

	public synchronized void submit(ContentResolver resolver, long imageId,
			int height, int width, int degree) {
		// Swaps the sides for 0 or 180 degrees: height 1080 and width 1920 at degree 0 store width
		// 1080 and height 1920.
		if (degree % 180 == 0) {
			int temp = width;
			width = height;
			height = temp;
		}
		pending = true;
		this.resolver = resolver;
		this.imageId = imageId;
		this.width = width;
		this.height = height;
		notifyAll();
	}

	public synchronized String getPath() {
		return path;
	}

	public synchronized void requestQuit() {
		quit = true;
		notifyAll();
	}

	/**
	 * The whole loop holds the lock, but wait releases it so submit and takeThumbnailUri can run.
	 */
	@Override
	public synchronized void run() {
		while (!quit) {
			if (!pending) {
				try {
					wait();
					continue;
				} catch (InterruptedException ex) {
					continue;
				}
			}
			deleteThumbnail();
			createThumbnail();
			pending = false;
			notifyAll();
		}
		// On quit, any thumbnail not yet taken is deleted.
		deleteThumbnail();
	}

	private ContentResolver resolver;

	boolean quit;
	private long imageId;
	private int width, height;
	private String path;
	private Uri thumbnailUri;
	private boolean pending;
}
