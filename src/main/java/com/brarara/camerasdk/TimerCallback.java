/*
 * Drives the self-timer countdown on the camera activity. Each tick shows the matching digit image
 * with a one-second zoom. On finish it re-enables watermark paging, schedules a UI update, plays
 * and releases the shutter sound, and then captures. Cancel hides the digit and re-enables paging,
 * and capture requests open the timer through showTimer.
 */
package com.brarara.camerasdk;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.brarara.camerasdk.watermark.WatermarkManager;

class TimerCallback implements TimerListener {
	final CameraActivity activity;

	TimerCallback(CameraActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTimerFinish() {
		WatermarkManager.getInstance(activity).enablePaging();
		activity.scheduleUiUpdate();
		ShutterSound.getInstance(activity.getMainLooper()).play("0");
		ShutterSound.getInstance(activity.getMainLooper()).release();
		// On the front camera, when the state is idle and a camera is open, capture is left to the
		// auto-focus callback; every other case takes the picture at once.
		if (activity.isFrontCamera() && activity.state == CameraState.IDLE
				&& activity.camera != null) {
			activity.camera.autoFocus(activity.autoFocusCallback);
		} else {
			activity.takePicture();
		}
	}

	@Override
	public void onTimerTick(int second) {
		// Looks the digit view up again when either view is missing; only thumbnailView is
		// reassigned.
		if(activity.thumbnailView == null || activity.placeholderView == null) {
			activity.thumbnailView = (ImageView) activity.findViewById(CameraUtils.getViewId(activity.getBaseContext(), "gycamera_timer_img"));
		}
		int drawable = 0;
		// second is zero-based, so 2 selects gycamera_time_3. Values outside 1–9 after the +1, or
		// a name that resolves to 0, leave drawable at 0 and nothing is shown.
		switch (second + 1) {
        case 1: 
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_1", "drawable");
            break;
        case 2:
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_2", "drawable");
            break;
        case 3:
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_3", "drawable");
            break;
        case 4:
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_4", "drawable");
            break;
        case 5:
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_5", "drawable");
            break;
        case 6: 
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_6", "drawable");
            break;
        case 7:
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_7", "drawable");
            break;
        case 8:
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_8", "drawable");
            break;
        case 9: 
            drawable = CameraUtils.getResourceId(activity.getBaseContext(), "gycamera_time_9", "drawable");
            break;
		default:
			break;
		}
		if (drawable != 0) {
			activity.thumbnailView.setVisibility(View.VISIBLE);
			activity.thumbnailView.setImageDrawable(activity.getBaseContext().getResources()
					.getDrawable(drawable));
			// Scales from 1× to 2× around the view's center over 1000 ms; TimerAnimationListener
			// clears it at the end.
			Animation anim = new ScaleAnimation(1.0f, 2.0f, 1.0f, 2.0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			anim.setDuration(1000);
			anim.setFillBefore(false);
			anim.setFillAfter(true);
			anim.setAnimationListener(new TimerAnimationListener(this));
			activity.thumbnailView.startAnimation(anim);
		}
	}

	@Override
	public void onTimerCancel() {
		if(activity.thumbnailView != null) {
			activity.thumbnailView.clearAnimation();
			activity.thumbnailView.setVisibility(View.GONE);
		}
		WatermarkManager.getInstance(activity).enablePaging();
	}

	@Override
	public void onTimerCapture() {
		// Failures from showTimer are printed and not rethrown.
		try{
			activity.showTimer();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
