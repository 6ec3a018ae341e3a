/*
 * Tracks the device's physical rotation and, when the combined device and display angle changes,
 * tells the CameraActivity to reapply its display orientation.
 */
package com.brarara.camerasdk;

import android.content.Context;
import android.view.OrientationEventListener;

class OrientationListener extends OrientationEventListener {
	public OrientationListener(CameraActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onOrientationChanged(int orientation) {
		// Skips readings taken while the device lies flat.
		if (orientation == ORIENTATION_UNKNOWN) {
			return;
		}
		activity.orientation = CameraUtils.snapOrientation(orientation,
				activity.orientation);
		// For example, a snapped orientation of 270 plus a display rotation of 180 gives 450 % 360
		// = 90.
		int orientationCompensation = (activity.orientation + CameraUtils
				.getDisplayRotationDegrees(activity)) % 360;
		// Only reapplies on a change, so repeated readings in the same position do nothing.
		if (activity.deviceOrientation != orientationCompensation) {
			activity.deviceOrientation = orientationCompensation;
			activity.applyDisplayOrientation();
		}
	}

	final CameraActivity activity;
}
