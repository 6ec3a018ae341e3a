/*
 * Settings screen that sends each button to its action: update check, cache clearing, feedback,
 * about, contact, a recommendation list and logout. It reads the logged-in user from the
 * "key_user" intent extra and hides feedback when there is none. After layout it puts the app
 * version name and the cache size into placeholder text in the layout's labels.
 */
package com.brarara.loverscamera.app.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.home.HomeCommunityActivity;
import com.brarara.loverscamera.app.settings.task.ClearCacheTask;
import com.brarara.loverscamera.app.settings.ui.CustomSwitcher;
import com.brarara.loverscamera.app.settings.ui.DataCleanManager;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.ViewUtils;
import com.lanvetro.market.ActivityNewsTopsList;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.text.DecimalFormat;

public class SettingsCenterActivity extends BaseActivity implements OnClickListener {
	
	private View mBackBtn, feedbackBtn, aboutBtn, contactBtn, recommandBtn, cacheBtn, updateBtn, logoffBtn;
	
	private CustomSwitcher mSwitcher;
	
	TextView currentCode, cacheSize;
	
	private UserEntry userEntry;

	private void initView(){
		mBackBtn = findViewById(R.id.back_btn);
		updateBtn = findViewById(R.id.updateBtn);
		cacheBtn = findViewById(R.id.cacheBtn);
		feedbackBtn = findViewById(R.id.feedbackBtn);
		recommandBtn = findViewById(R.id.recommandBtn);
		aboutBtn = findViewById(R.id.aboutBtn);
		contactBtn = findViewById(R.id.contactBtn);
		logoffBtn = findViewById(R.id.logoffBtn);
		currentCode = (TextView) findViewById(R.id.versionName);
		cacheSize = (TextView) findViewById(R.id.cacheSize);
		
		mSwitcher = new CustomSwitcher(this);
		
		ViewUtils.setOnClickListeners(this, mBackBtn, updateBtn, cacheBtn, feedbackBtn, recommandBtn, aboutBtn, contactBtn, logoffBtn);
		
		// gotoFeedback reads userEntry.userkey, so the feedback button is hidden when no user was
		// passed.
		userEntry = getIntent().getParcelableExtra("key_user");
		if (userEntry == null) {
			feedbackBtn.setVisibility(View.GONE);
		}
		
		// Runs after the view is laid out and replaces the "code" placeholder in the label with
		// the package's versionName.
		currentCode.post(new Runnable() {
			
			@Override
			public void run() {
				String mVersionName = "";
				PackageManager mPackageManager = getPackageManager();
				PackageInfo mPackageInfo;
				try {
					mPackageInfo = mPackageManager.getPackageInfo(getPackageName(), 0);
					mVersionName = mPackageInfo.versionName;
					currentCode.setText(currentCode.getText().toString().replace("code", (mVersionName)));
				} catch (Throwable e) {
					Log.e("SettingActivity", "currentCode.post(new Runnable()", e);
				}
			}
		});
		
		// Converts the byte count to megabytes with two decimals: 3145728 bytes gives 3145728 /
		// 1024 / 1024 = 3.00, which replaces "num" in the label.
		cacheSize.post(new Runnable() {
			@Override
			public void run() {
				DecimalFormat df = new DecimalFormat();
				String style = "###0.00;-###0.00";
				df.applyPattern(style);
				int cacheSizeValue = DataCleanManager.getCacheSize(SettingsCenterActivity.this);
				String text = cacheSize.getText().toString();
				cacheSize.setText(text.replace("num", df.format(cacheSizeValue / 1024f / 1024)));
			}
		});
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);
		initView();
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// The back button is matched by id; the others are matched by identity.
		if (view.getId() == R.id.back_btn) {
           finish();
		}
		else if (view == updateBtn) {
			gotoCheckUpdate();
		}
		else if (view == cacheBtn) {
			gotoClearCache();
		}
		else if (view == feedbackBtn) {
			gotoFeedback();
		}
		else if (view == aboutBtn) {
			gotoAboutUsActivity();
		}
		else if (view == contactBtn) {
			gotoContactUs();
		}
		else if (view == recommandBtn) {
			gotoRecommend();
		}
		else if (view == logoffBtn) {
			// Resets the user and attention data, then returns to the home screen.
			// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above it if it is already in the
			// stack.
			new UserBusiness(SettingsCenterActivity.this).reset();
			new AttentionBusiness(SettingsCenterActivity.this).reset();
			Intent intent = new Intent(this, HomeCommunityActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	private void gotoClearCache() {
		MobclickAgent.onEvent(this, "personal_set_clear");
		new ClearCacheTask(SettingsCenterActivity.this).execute();
	}

	private void gotoFeedback() {
		MobclickAgent.onEvent(this, "personal_set_quiz");
		Intent intent = new Intent(this, FeedbackActivity.class);
		intent.putExtra("user_id", userEntry.userkey);
		startActivity(intent);
	
	}


	/**
	 * 将缓存大小显示重置为0
	 * */
	public void clearCacheDone(){
		cacheSize.setText("0.0M");
	}
	
	private void gotoAboutUsActivity() {
		MobclickAgent.onEvent(this, "personal_set_about");
		Intent intent = new Intent(this, AboutUsActivity.class);
		startActivity(intent);
	}

	private void gotoContactUs() {
		MobclickAgent.onEvent(this, "personal_set_contact");
		Intent intent = new Intent(this, ContactUsActivity.class);
		startActivity(intent);
		
	}
	
	/**
	 * Shows a progress dialog, allows checks off Wi-Fi and turns off the automatic popup, so every
	 * result reaches the listener. The finally block always closes the dialog, including for
	 * unhandled status codes.
	 */
	private void gotoCheckUpdate() {
		showProgressDoingDialog(true);
    	MobclickAgent.onEvent(this, "personal_set_test");
    	
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
				try {
					switch (updateStatus) {
			        case 0: // has update
			        	UmengUpdateAgent.showUpdateDialog(SettingsCenterActivity.this, updateInfo);
			            break;
			        case 1: // has no update
			        	Toast.makeText(SettingsCenterActivity.this, R.string.setting_update_has_no_update, Toast.LENGTH_SHORT).show();
			            break;
			        case 2: // none wifi
			        	Toast.makeText(SettingsCenterActivity.this, R.string.setting_update_only_at_wifi, Toast.LENGTH_SHORT).show();
			            break;
			        case 3: // time out
			        	Toast.makeText(SettingsCenterActivity.this, R.string.setting_update_time_out, Toast.LENGTH_SHORT).show();
			            break;
			        }	
				} catch (Throwable e) {
					Log.e("SettingsCenterActivity", "gotoCheckUpdate", e);
				}finally{
					showProgressDoingDialog(false);
				}
			}
		});
		UmengUpdateAgent.update(this);
	}
	private void gotoRecommend() {
		MobclickAgent.onEvent(this, "personal_set_app");
		// Opens the recommendation list with flag "home".
		Intent intent = new Intent(SettingsCenterActivity.this, ActivityNewsTopsList.class);
		intent.putExtra("flag", "home");
		startActivity(intent);
	}
}
