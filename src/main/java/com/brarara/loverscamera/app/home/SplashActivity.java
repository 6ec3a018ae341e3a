/*
 * Splash screen that reads three stored config values, then after a delay opens the guide on first
 * launch or the home page otherwise, and finishes itself. The delay defaults to 1000 ms, can be
 * replaced by a stored length, and drops to 0 when the splash switch is set. SplashHandler turns
 * the delayed message into the navigation call.
 */
package com.brarara.loverscamera.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.ConfigBusiness;

public class SplashActivity extends BaseActivity {
	private Handler handler = new SplashHandler(this);
	private long splashDelay = 1000;
	private ConfigBusiness configBusiness;
	private boolean isFirstIn = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		readConfigAndSchedule();
	}

	private void readConfigAndSchedule() {
		if (configBusiness == null) {
			configBusiness = new ConfigBusiness(this);
		}

		String value = configBusiness.getValue("key_splash_display_length");

		if (!TextUtils.isEmpty(value)) {
			try {
				// A length that fails to parse is logged, and the 1000 ms default stays.
				splashDelay = Long.valueOf(value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		value = configBusiness.getValue("key_splash_switch");

		// Any non-empty value other than "0" removes the wait, overriding a stored length.
		if (!TextUtils.isEmpty(value) && !value.equals("0")) {
			splashDelay = 0;
		}

		value = configBusiness.getValue("key_is_first_in");

		if (!TextUtils.isEmpty(value)) {
			try {
				// Boolean.valueOf does not throw. Any text other than "true", in any case, gives
				// false and so leads to the home page.
				isFirstIn = Boolean.valueOf(value);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 1000 opens the home page, 1001 opens the guide
		if (!isFirstIn) {
			handler.sendEmptyMessageDelayed(1000, splashDelay);
		} else {
			handler.sendEmptyMessageDelayed(1001, splashDelay);
		}
	}

	final void goHome() {
		Intent intent = new Intent(SplashActivity.this,
				HomeMainPageActivity.class);
		startActivity(intent);
		finish();
	}

	final void goGuide() {
		Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {
		// Pending navigation messages are dropped, so leaving the splash with back does not open
		// another screen later.
		handler.removeCallbacksAndMessages(null);
		super.onBackPressed();
	}
}
