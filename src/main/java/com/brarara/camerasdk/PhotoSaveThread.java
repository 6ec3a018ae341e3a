/*
 * Saves captured pictures on one background thread fed by a bounded queue. Callers add JPEG bytes
 * or a Bitmap, blocking while five requests are waiting. run takes the head request, writes it
 * through CameraStorage, broadcasts the new picture, reports to the activity's saveCallback and
 * only then removes the request. The queue and stopRequested are guarded by this object's monitor,
 * and finish drains the queue before stopping and joining the thread.
 */
package com.brarara.camerasdk;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;

import com.brarara.albumsdk.camera.CameraStorage;

import java.util.ArrayList;

class PhotoSaveThread extends Thread {
	final CameraActivity activity;

	/**
	 * The worker thread starts here, so callers need no separate start call.
	 */
	public PhotoSaveThread(CameraActivity activity) {
		this.activity = activity;

		start();
	}

	/**
	 * Rechecks every two seconds as well as on each notifyAll, and returns only after run has
	 * removed the last request, not merely taken it.
	 */
	public void waitForQueueEmpty() {
		synchronized (this) {
			while (!queue.isEmpty()) {
				try {
					wait(2000);
				} catch (InterruptedException ex) {
					// ignore
				}
			}
		}
	}

	/**
	 * check is stored in the request's rotation field and rotation in rotationFlag, and run passes
	 * them back in that same order.
	 */
	public void enqueueBitmap(Bitmap saveBitmap, boolean isFront, Uri uri,
			String fileName, Location location, int width, int height,
			int check, int rotation) {
		SaveRequest r = new SaveRequest();
		r.bitmap = saveBitmap;
		r.frontCamera = isFront;
		r.uri = uri;
		r.fileName = fileName;
		// The location is copied, so later changes by the caller do not affect the queued request.
		r.location = (location == null) ? null : new Location(location);
		r.width = width;
		r.height = height;
		r.rotation = check;
		r.rotationFlag = rotation;
		synchronized (this) {
			// Caps the backlog at five; the producer blocks until run removes an item and calls
			// notifyAll.
			while (queue.size() >= 5) {
				try {
					wait();
				} catch (InterruptedException ex) {
					// ignore
				}
			}
			queue.add(r);
			notifyAll();
		}
	}

	public void enqueueBytes(byte[] jpegData, Uri uri, String tmpFileName,
			Location location, int width, int height, int check, int rotation) {
		SaveRequest r = new SaveRequest();
		r.data = jpegData;
		r.uri = uri;
		r.fileName = tmpFileName;
		r.location = (location == null) ? null : new Location(location);
		r.width = width;
		r.height = height;
		r.rotation = check;
		r.rotationFlag = rotation;
		synchronized (this) {
			while (queue.size() >= 5) {
				try {
					wait();
				} catch (InterruptedException ex) {
					// ignore
				}
			}
			queue.add(r);
			notifyAll();
		}
	}

	/**
	 * The order matters: drain the queue, then set stopRequested, then join until run returns. An
	 * interrupt during join is ignored, and finish returns without waiting further.
	 */
	public void finish() {
		waitForQueueEmpty();
		synchronized (this) {
			stopRequested = true;
			notifyAll();
		}
		try {
			join();
		} catch (InterruptedException ex) {
			// ignore
		}
	}

	public void saveBitmap(Bitmap saveBitmap, boolean isFront, Uri uri,
			String fileName, Location location, int width, int height,
			int check, int rotation) {
		ContentResolver resolver = activity.appContext.getContentResolver();
		boolean success = CameraStorage.saveBitmapImage(resolver, uri, fileName,
				location, check, saveBitmap, width, height, true);
		// On failure the image entry at uri is deleted and the callback receives false.
		if (success) {
			CameraUtils.broadcastNewPicture(activity.appContext, uri, "user",
					activity.sensorPitch, activity.sensorTilt);
			if (activity.saveCallback != null) {
				activity.saveCallback.onPictureSaved(success, isFront, uri);
			}
		} else {
			CameraStorage.deleteImage(
					activity.appContext.getContentResolver(), uri);
			if (activity.saveCallback != null) {
				activity.saveCallback.onPictureSaved(false, isFront, uri);
			}
		}
	}

	public void saveBytes(byte[] jpegData, Uri uri, String fileName,
			Location location, int width, int height, int check, int rotation) {
		// A rotationFlag of 1 rotates the JPEG by check before any filter is applied, so the
		// filter sees the rotated image.
		if (rotation == 1) {
			jpegData = CameraUtils.rotateJpeg(jpegData, check);
		}
		if (activity.gpuFilter != null) {
			jpegData = activity.gpuFilter.applyFilter(jpegData);
		}

		ContentResolver resolver = activity.appContext.getContentResolver();

		boolean success = CameraStorage.saveJpegDataWithExif(resolver, uri,
				fileName, location, check, jpegData, width, height, true);
		if (success) {
			CameraUtils.broadcastNewPicture(activity.appContext, uri, "user",
					activity.sensorPitch, activity.sensorTilt);
			if (activity.saveCallback != null) {
				activity.saveCallback.onPictureSaved(success, false, uri);
			}
		} else {
			CameraStorage.deleteImage(
					activity.appContext.getContentResolver(), uri);
			if (activity.saveCallback != null) {
				activity.saveCallback.onPictureSaved(false, false, uri);
			}
		}
	}

	@Override
	public void run() {
		while (true) {
			SaveRequest r;
			synchronized (this) {
				if (queue.isEmpty()) {
					// Wakes waitForQueueEmpty callers; stopRequested is checked only once the
					// queue is empty, so pending requests are saved first.
					notifyAll();
					if (stopRequested)
						return;
					try {
						wait();
					} catch (InterruptedException ex) {
						// ignore
					}
					continue;
				}
				r = queue.isEmpty() ? null : queue.get(0);
			}
			if (r == null)
				continue;
			// Saving runs outside the lock so producers can enqueue meanwhile; data takes
			// precedence over bitmap, and a request with neither is simply removed.
			if (r.data != null) {
				saveBytes(r.data, r.uri, r.fileName, r.location, r.width,
						r.height, r.rotation, r.rotationFlag);
			} else if (r.bitmap != null) {
				saveBitmap(r.bitmap, r.frontCamera, r.uri, r.fileName,
						r.location, r.width, r.height, r.rotation,
						r.rotationFlag);
			}
			synchronized (this) {
				queue.remove(0);
				notifyAll();
			}
		}
	}

	boolean stopRequested;

	private final ArrayList<SaveRequest> queue = new ArrayList<SaveRequest>();
}
