/*
 * On each resume, routes to either GuideActivity or CameraActivity, asking the camera for the
 * front-facing camera through an extra. In both cases it finishes itself so the user does not
 * return to it.
 */
package com.brarara.camerabox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;

import com.brarara.camerasdk.CameraActivity;

/**
 * 启动页面，需要显示引导时进入引导Activity，否则直接进入相机页面
 * 
 */
public class SplashActivity extends Activity {

	private AlphaAnimation splashAnimation = null;

	// 是否显示引导页面，偏好值为false时不再显示引导页面
	public static boolean shouldShowGuide(Context context, String acticityName) {
		// Only the context and name are checked here; the name does not otherwise affect the
		// result.
		if (context == null || acticityName == null
				|| "".equalsIgnoreCase(acticityName))
			return false;
		SharedPreferences sharedPreference = context.getSharedPreferences(
				"my_pref", Context.MODE_WORLD_READABLE);
		String showGuideActivities = sharedPreference.getString(
				"guide_activity", "");
		// The guide shows unless the stored string equals "false" ignoring case; a missing key
		// reads as "", so the guide is shown.
		if (showGuideActivities.equalsIgnoreCase("false")) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (shouldShowGuide(this, getClass().getName())) {
				Intent intent = new Intent();
				intent.setClass(this, GuideActivity.class);
				startActivity(intent);
				finish();

			} else {
				Intent intent = new Intent();
				intent.putExtra("android.intent.extras.CAMERA_FACING",
						Camera.CameraInfo.CAMERA_FACING_FRONT);
				intent.setClass(this, CameraActivity.class);
				startActivity(intent);
				finish();
			}
		} catch (NullPointerException npe) {
		}

	}
}
