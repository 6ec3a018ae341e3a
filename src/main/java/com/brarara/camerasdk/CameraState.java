/*
 * Enumerates the camera's states, from preview stopped to switching camera.
 */
package com.brarara.camerasdk;

enum CameraState {
	PREVIEW_STOPPED, IDLE, FOCUSING, SNAPSHOT_IN_PROGRESS, SWITCHING_CAMERA
}
