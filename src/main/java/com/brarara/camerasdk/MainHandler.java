/*
 * Turns message codes into calls on CameraActivity and its views; the self-timer keeps its
 * countdown in this handler's fields and re-posts message 7 to itself.
 */
package com.brarara.camerasdk;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brarara.camerasdk.watermark.WatermarkManager;

/**
 * UI messages of the camera screen: 1 camera opened, 2 preview started, 3 preview stopped, 4
 * capture started, 6 camera failure, 7 self-timer step, 9 refresh after the timer, 337 face
 * filter restart.
 */
class MainHandler extends Handler {
	/** Length of the self-timer in seconds. */
	static final int TIMER_SECONDS = 5;
	final CameraActivity activity;
	private TimerCallback timer;
	private int secondsLeft;

	MainHandler(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.refreshCameraParameters(activity.cameraId, activity.cameraParameters);
			break;
		case 2:
			activity.cameraView.showControls();
			// The save/share bar is hidden only while the watermark is enabled.
			if (WatermarkManager.enabled)
				activity.cameraView.hideSaveShareBar();
			activity.scheduleFaceTracking();
			break;
		case 3:
			activity.resumeCameraView();
			break;
		case 4:
			activity.stopCameraView();
			break;
		case 6:
			CameraUtils.showOpenCameraFailDialog(activity,
					CameraUtils.getStringId(activity, "gycamera_cannot_connect_camera"));
			break;
		case 7:
			// A message from the shutter (arg1 0) starts the countdown; each later one is a step.
			if (msg.arg1 == 0) {
				timer = new TimerCallback(activity);
				secondsLeft = TIMER_SECONDS;
			}
			// Trace: the first message sets 5 and ticks 4, and each repost a second later ticks 3,
			// 2, 1 and 0; the sixth message finds 0 and finishes, about 5 s after the start.
			if (secondsLeft > 0) {
				secondsLeft--;
				timer.onTimerCapture();
				timer.onTimerTick(secondsLeft);
				// arg1 1 marks the repost as a step, so it keeps the running count.
				sendMessageDelayed(obtainMessage(7, 1, 0), 1000);
			} else {
				timer.onTimerFinish();
			}
			break;
		case 9:
			if (activity.thumbnailView != null) {
				activity.thumbnailView.clearAnimation();
				activity.thumbnailView.setVisibility(View.GONE);
			}
			break;
		case 337:
			activity.openFaceFilter(activity.faceFilterState);
			break;
		default:
			break;
		}
	}
}
