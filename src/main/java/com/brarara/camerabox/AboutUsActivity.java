/*
 * Builds a full-screen about screen whose version label joins the version string resource with the
 * app's version name, and routes taps on its buttons through one onClick switch. The back button
 * cancels and finishes with a slide animation. The check-version and terms buttons show a progress
 * bar and start the calls in com.umeng.update.c. The contact button opens ContactUsActivity and
 * the privacy button opens ShareActivity. The context field is set in initViews and cleared in
 * onDestroy, and the pause and resume hooks pass the activity to umeng calls.
 */
package com.brarara.camerabox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brarara.camerabox.share.ShareActivity;
import com.brarara.loverscamera.R;

@SuppressLint("NewApi")
public class AboutUsActivity extends Activity implements View.OnClickListener {

	private static final String TAG = AboutUsActivity.class.getSimpleName();
	private String contentText;
	private ImageButton backButton;
	private View checkVersionButton;
	/**
	 * Shown by onClick before checkForUpdate runs; in this class it is hidden again only when
	 * those update calls throw.
	 */
	View progressBar;
	View checkVersionTextView;
	private View contactUsButton;
	private View termsOfServiceButton;
	private View privacyPolicyButton;
	private TextView versionTextView;
	Context context ;
	
	private void initViews() {
		// The no-title feature must be requested before setContentView; requesting it afterwards
		// makes the framework throw.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_activity);
		backButton = (ImageButton) findViewById(R.id.backBtn);
		backButton.setOnClickListener(this);
		checkVersionButton = findViewById(R.id.checkVersion);
		checkVersionButton.setOnClickListener(this);
		contactUsButton = findViewById(R.id.contactUs);
		contactUsButton.setOnClickListener(this);
		termsOfServiceButton = findViewById(R.id.termsOfService);
		termsOfServiceButton.setOnClickListener(this);
		privacyPolicyButton = findViewById(R.id.privacyPolicy);
		privacyPolicyButton.setOnClickListener(this);
		context = this;
		checkVersionTextView = findViewById(R.id.checkVersionText);
		progressBar = findViewById(R.id.about_us_progressBar);
		versionTextView = (TextView) findViewById(R.id.version);
		// The label text is the version resource followed directly by the version name, with no
		// separator added here.
		StringBuilder builder = new StringBuilder();
		builder.append(getString(R.string.version));
		builder.append(com.brarara.ad.AppUtils.getVersionName(this));
		versionTextView.setText(builder.toString());
	}
	
	private void checkForUpdate() {
		try {
			com.umeng.update.c.a(false);
			com.umeng.update.c.b(false);
			com.umeng.update.c.a(new UpdateListener(this));
			com.umeng.update.c.b(context);
		} catch (Exception e) {
			e.printStackTrace();
			progressBar.setVisibility(View.GONE);
		}
	}
	
	private void openFeedback() {
		try {
			Intent intent = new Intent(this, FeedbackActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void openContactUs() {
		try {
			Intent intent = new Intent(this, ContactUsActivity.class);
			// FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing ContactUsActivity in the
			// task instead of stacking another copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivityForResult(intent, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void openShare() {
		Intent intent = new Intent();
		// ShareActivity is started with an int extra "state" of 1 and enters with the
		// share_in_bottom animation; the exit animation 0 means none.
		intent.putExtra("state", 1);
		intent.setClass(AboutUsActivity.this, ShareActivity.class);
		startActivity(intent);
		this.overridePendingTransition(R.anim.share_in_bottom, 0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			// RESULT_CANCELED is set before finishing so a caller that started this screen for a
			// result sees a cancel.
			this.setResult(RESULT_CANCELED);
			this.finish();
			break;
		case R.id.checkVersion:
			progressBar.setVisibility(View.VISIBLE);
			checkForUpdate();
			break;
		case R.id.contactUs:
			openContactUs();
			break;
		case R.id.termsOfService:
			progressBar.setVisibility(View.VISIBLE);
			checkForUpdate();
			break;
		case R.id.privacyPolicy:
			openShare();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	public void finish() {
		super.finish();
		// The transition must be overridden right after super.finish() to apply to this exit: the
		// next screen slides in from the left and this one slides out to the right.
		this.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}

	@Override
	protected void onDestroy() {
		if (context != null) {
			context = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		com.umeng.a.f.a(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		com.umeng.a.f.b(this);
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored under the fully qualified class name plus ".contentText" so the key cannot clash
		// with other saved entries.
		outState.putString(AboutUsActivity.class.getName() + ".contentText",
				contentText);
	}

}
