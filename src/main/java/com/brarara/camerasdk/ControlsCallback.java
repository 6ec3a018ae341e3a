package com.brarara.camerasdk;

/**
 * Callback from the camera controls to the activity.
 */
interface ControlsCallback {
}
