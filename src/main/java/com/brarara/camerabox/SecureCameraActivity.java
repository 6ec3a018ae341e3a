/*
 * Declares a CameraActivity subclass that adds no behavior of its own.
 */
package com.brarara.camerabox;

import com.brarara.camerasdk.CameraActivity;

public class SecureCameraActivity extends CameraActivity {
}
