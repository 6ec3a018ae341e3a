/*
 * Presents a contact screen whose back button closes it with a slide transition, and whose three
 * tappable areas hand off to a dialer, an email client or a browser through implicit intents.
 * initViews, called from onCreate, builds the full-screen, title-less layout and registers the
 * activity itself as the one click listener, so onClick dispatches by view id. Each hand-off is
 * wrapped in try/catch, so a device without a matching app logs an error or shows a toast instead
 * of crashing.
 */
package com.brarara.camerabox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.brarara.loverscamera.R;

@SuppressLint("NewApi")
public class ContactUsActivity extends Activity implements View.OnClickListener {
	
	private static final String TAG = ContactUsActivity.class.getSimpleName();
	/**
	 * Reused by every branch of onClick, which replaces it before starting an activity.
	 */
	Intent intent = new Intent();
	private ImageButton backButton;
	private View titleLayout;
	private View telephoneLayout;
	private View emailLayout;
	private Context context;
	
	private void initViews() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 全屏
		// requestWindowFeature must run before setContentView, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题栏
		setContentView(R.layout.contact_activity);
		
		backButton = (ImageButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(this);
		
		telephoneLayout = findViewById(R.id.telphoneLayout);
		telephoneLayout.setOnClickListener(this);
		
		emailLayout = findViewById(R.id.emailLayout);
		emailLayout.setOnClickListener(this);
		
		titleLayout = findViewById(R.id.titileLayout);
		titleLayout.setOnClickListener(this);
		// Kept for building toasts in onClick and cleared in onDestroy, so the field does not hold
		// the activity after it is destroyed.
		context = this;
	}

	@Override
	public void finish() {
		super.finish();
		// Applies to every way this screen closes, including the back button, so the exit always
		// slides out to the right.
		overridePendingTransition(
				android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		case R.id.telphoneLayout:
			try {
				Uri telUri = Uri.parse("tel:000-00000000");
				// ACTION_DIAL only opens the dialer with the number filled in and does not place
				// the call.
				intent = new Intent(Intent.ACTION_DIAL, telUri);
				startActivity(intent);
			} catch (Exception e) {
				Log.e(TAG, "没有可用的拨号应用");
			}
			break;
		case R.id.emailLayout:
			try {
				Uri emailUri = Uri.parse("mailto:support@mail.example");
				// ACTION_SENDTO with a mailto URI limits the choice to email apps.
				intent = new Intent(Intent.ACTION_SENDTO, emailUri);
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(context, getString(R.string.text_no_email), Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.titileLayout:
			try {
				intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Uri website = Uri.parse("http://www.camera-site.example");
				intent.setData(website);
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(context, getString(R.string.text_no_browser), Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}
	
	@Override
	protected void onDestroy() {
		if (context != null)
			context = null;
		super.onDestroy();
	}
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
	
	@Override
	protected void onPause() {
		// Paired with the onResume call so the analytics agent sees matching pause and resume
		// events.
		com.umeng.analytics.MobclickAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		com.umeng.analytics.MobclickAgent.onResume(this);
		super.onResume();
	}
}
