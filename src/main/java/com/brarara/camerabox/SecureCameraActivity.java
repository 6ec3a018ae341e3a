package com.brarara.camerabox;

/**
 * Behaves as CameraActivity under a separate activity name.
 */
public class SecureCameraActivity extends CameraActivity {
}
