/*
 * Holds the attached activity, camera id and latest frame; dispatch records the last accepted
 * action as the state.
 */
package com.brarara.camerasdk.face.filter;

import com.brarara.camerasdk.CameraActivity;

/**
 * The face filter of the live preview: attached to the camera screen, fed preview frames, and
 * driven through its steps by FaceAction.
 */
public class FaceFilterManager {
	private CameraActivity activity;
	private int cameraId;
	private byte[] frame;
	private FaceAction state = FaceAction.DISTORY;

	public void attach(CameraActivity activity) {
		this.activity = activity;
	}

	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}

	public void setFrame(byte[] frame) {
		this.frame = frame;
	}

	/**
	 * UPDATE counts only while the filter is set up; DISTORY lets go of the screen and the frame.
	 */
	public void dispatch(FaceAction action) {
		// Because the state starts as DISTORY, UPDATE is dropped with the state unchanged until
		// another action such as INIT is dispatched and an activity is attached.
		if (action == FaceAction.UPDATE && (state == FaceAction.DISTORY || activity == null)) {
			return;
		}
		if (action == FaceAction.DISTORY) {
			activity = null;
			frame = null;
		}
		state = action;
	}
}
