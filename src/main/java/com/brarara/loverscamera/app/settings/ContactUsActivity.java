/*
 * Contact screen whose rows open the email app with a prepared address, the dialer with a phone
 * number, or the browser at a web address. The back row closes the screen. Each launch catches any
 * Throwable and logs it, so a device without a matching app does not bring the screen down.
 */
package com.brarara.loverscamera.app.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.util.ViewUtils;

public class ContactUsActivity extends BaseActivity implements View.OnClickListener {

	private View backBtn;
	private View emailBtn;
	private View weChatBtn;
	private View webBtn;
	private View phoneBtn;

	/**
	 * Reused by each goto method and holds the most recently launched intent.
	 */
	Intent intent;

	private void gotoEmail() {
		try {
			Uri uri = Uri.parse("mailto:contact@company.example");
			intent = new Intent(Intent.ACTION_SENDTO, uri);
			startActivity(intent);
		} catch (Throwable e) {
			Log.e("ContactActivity", "goEmail", e);
		}
	}

	private void gotoPhone() {
		try {
			Uri uri = Uri.parse("tel:000-00000000");
			// ACTION_DIAL only fills in the number in the dialer; the user still has to place the
			// call.
			intent = new Intent(Intent.ACTION_DIAL, uri);
			startActivity(intent);
		} catch (Throwable e) {
			Log.e("ContactActivity", "gotoPhone", e);
		}
	}

	private void gotoWeb() {
		try {
			intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			Uri uri = Uri.parse("http://www.company.example");
			intent.setData(uri);
			startActivity(intent);
		} catch (Throwable e) {
			Log.e("ContactActivity", "gotoWeb", e);
		}
	}

	private void initView() {
		backBtn = findViewById(R.id.back_btn);
		phoneBtn = findViewById(R.id.activity_contact_phone_ly);
		emailBtn = findViewById(R.id.activity_contact_email_ly);
		weChatBtn = findViewById(R.id.activity_contact_wechat_ly);
		webBtn = findViewById(R.id.activity_contact_web_ly);
		ViewUtils.setOnClickListeners(this, backBtn, phoneBtn, emailBtn, weChatBtn, webBtn);

	}

	@Override
	public void onClick(View v) {
		// Matches the clicked view by identity against the fields set in initView.
		if (v == backBtn) {
			finish();
		} else if (v == phoneBtn) {
			gotoPhone();
		}else if (v == emailBtn) {
			gotoEmail();
		} else if (v == webBtn) {
			gotoWeb();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);
		initView();
	}

}
