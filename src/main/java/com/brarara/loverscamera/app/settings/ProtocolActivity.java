/*
 * Shows the gylover_setting_protocol layout and closes itself when its back button is tapped.
 */
package com.brarara.loverscamera.app.settings;

import android.os.Bundle;
import android.view.View;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;

/**
 * <strong>用户协议</strong>: the user agreement text, opened from About.
 */
public class ProtocolActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gylover_setting_protocol);
		findViewById(R.id.gylover_settings_protocol_back_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any click finishes the activity; only the back button is registered with this listener,
		// so no view check is made.
		finish();
	}
}
