/*
 * Runnable that calls the activity's updatePreviewLayout each time it runs.
 */
package com.brarara.camerasdk;

class ActivityRunnable implements Runnable {
	final CameraActivity activity;

	ActivityRunnable(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.updatePreviewLayout();
	}
}
