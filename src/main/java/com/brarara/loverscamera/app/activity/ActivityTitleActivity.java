/*
 * Screen for one event, received in the launching intent under key_activity_entry. It shows the
 * event's cover, its intro and either a countdown or an ended notice, and hosts a two-page pager
 * of new and hot fragments with matching tabs. onCreate sets up the views, then binds the entry,
 * then shows a guide page. Each resume reads the newest cached update time through
 * LastUpdateTimeTask, which calls back into requestActivityList to fetch newer events, and also
 * starts CountsRefreshTask. The requesting flag blocks a second fetch while one is marked in
 * flight. The publish button opens a bottom sheet for picking camera or gallery.
 */
package com.brarara.loverscamera.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.ui.TimeTextView;
import com.brarara.loverscamera.util.BackgroundExecutor;
import com.brarara.loverscamera.util.DateUtil;
import com.brarara.loverscamera.util.ViewUtils;
import com.umeng.analytics.MobclickAgent;

public class ActivityTitleActivity extends BaseActivity implements View.OnClickListener {

	private View backButton;
	private TextView introText;
	private ImageView coverImage;
	private View publishButton;	
	private TimeTextView countdownView;
	private ViewPager pager;
	private View newTabView;
	private View hotTabView;
	private BaseActivity context;
	/**
	 * Repository of cached theme entries; queried by LastUpdateTimeTask and used here to fetch
	 * event lists.
	 */
	ActivityThemeRepository entryStore;
	ActivityBusiness dataLoader;
	public ActivityEntry activityEntry;
	ActivityTitlePagerAdapter pagerAdapter;
	/**
	 * Set when a fetch starts and cleared in onPause; while true, loadLastUpdateTime and
	 * requestActivityList do nothing.
	 */
	boolean requesting = false;
	
	/**
	 * Must run before bindActivityEntry, which writes into the cover, intro, countdown and publish
	 * views found here.
	 */
	private void initViews() {
		backButton = findViewById(R.id.back_btn);
		newTabView = findViewById(R.id.new_tab);
		hotTabView = findViewById(R.id.hot_tab);
		introText = (TextView) findViewById(R.id.activity_intro_text);
		countdownView = (TimeTextView) findViewById(R.id.count_down_view);
		coverImage = (ImageView) findViewById(R.id.activity_cover_img);
		publishButton = findViewById(R.id.publish_btn);
		
		ViewUtils.setOnClickListeners(this, backButton, newTabView, hotTabView, publishButton);
		
		pagerAdapter = new ActivityTitlePagerAdapter(getSupportFragmentManager(), this);
		pager = (ViewPager) findViewById(R.id.pager_view);
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(pageChangeListener);
		// Keeps the neighbouring page alive, so both pages stay alive with only two pages.
		pager.setOffscreenPageLimit(2);
		
		// Default Selection
		onTabSelected(R.id.new_tab);		
	}
	
	/**
	 * A null lastUpdateTime, which LastUpdateTimeTask returns when entryStore is missing, returns
	 * early without setting requesting.
	 */
	void requestActivityList(String lastUpdateTime) {
		if(entryStore != null && activityEntry != null && !requesting) {
			if(lastUpdateTime == null) {
				return;
			}
			requesting = true;
			entryStore.fetchEventList(new EventListCallback(this), 
					activityEntry.activityId, lastUpdateTime);
		}
	}
	
	/**
	 * Creates the helpers lazily and fills the header from the intent's entry; any exception is
	 * printed and swallowed, which can leave the header partly filled.
	 */
	private void bindActivityEntry() {
		try {
			if(entryStore == null) {
				entryStore = new ActivityThemeRepository(this);
			}
			if(dataLoader == null) {
				dataLoader = new ActivityBusiness(this);
			}
			Intent dataIntent = this.getIntent();
			activityEntry = (ActivityEntry) dataIntent.getParcelableExtra("key_activity_entry");
			if(activityEntry != null) {
				Log.e("ActivityTitleActivity",activityEntry.toString());
				// Prefers innerPicture for the cover and falls back to activityUrl, with the
				// camera icon as placeholder.
				if (!TextUtils.isEmpty(activityEntry.innerPicture)) {
					getImageLoader().displayWithPlaceholder(activityEntry.innerPicture, coverImage, R.drawable.pc_camera_icon);
				} else {
					getImageLoader().displayWithPlaceholder(activityEntry.activityUrl, coverImage, R.drawable.pc_camera_icon);
				}
				introText.setText(activityEntry.introduce);
				// The timeout text and the hidden publish button apply both before the start time
				// and after the end time; only when the start is past and the end is not does the
				// countdown run on the time remaining to the end.
				if(!DateUtil.isPast(activityEntry.activityStartTime) 
						|| DateUtil.isPast(activityEntry.activityEndTime)) {
					countdownView.setText(getString(R.string.activity_timeout) + "："+activityEntry.activityEndTime);
					publishButton.setVisibility(View.GONE);
				}else{
					countdownView.setTimes(DateUtil.getRemainingParts(activityEntry.activityEndTime));
					// Avoids starting a second countdown if one is already running.
					if(!countdownView.isRunning()){
						countdownView.run();						
					}
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.back_btn) {
			finish();		
		} else if(id == R.id.new_tab) {
			onTabSelected(id);
		} else if(id == R.id.hot_tab) {
			onTabSelected(id);
		} else if(id == R.id.publish_btn) {
			showPublishDialog();
		}
	}

	public String getActivityId() {
		if(activityEntry != null){
			return activityEntry.activityId;
		}
		return null;
	}
	
	/**
	 * Maps tab ids to pages (new_tab to 0, hot_tab to 1), logs an analytics event, and marks
	 * exactly one tab as selected; other ids are ignored.
	 */
	void onTabSelected(int tabId) {
		if(tabId == R.id.new_tab) {
			MobclickAgent.onEvent(this, "activity_new");
			newTabView.setSelected(true);
			hotTabView.setSelected(false);
			pager.setCurrentItem(0);
		} else if(tabId == R.id.hot_tab) {
			MobclickAgent.onEvent(this, "activity_hot");
			newTabView.setSelected(false);
			hotTabView.setSelected(true);
			pager.setCurrentItem(1);
		}
	}
	
	/**
	 * Keeps the tab highlight in step with swiping: page 0 selects the new tab and page 1 the hot
	 * tab.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		
		@Override
		public void onPageSelected(int position) {
			switch(position) {
			case 0:
				onTabSelected(R.id.new_tab);
				break;
			case 1:
				onTabSelected(R.id.hot_tab);
				break;
			}
		}
		
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}
		
		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_title);
		initViews();
		bindActivityEntry();
		showGuidePage("key_guide_activity");
	}
	
	/**
	 * Builds a bottom sheet with camera, gallery and cancel buttons; each button's listener gets
	 * the dialog so it can dismiss it.
	 */
	private void showPublishDialog() {
		final AlertDialog dlg = new AlertDialog.Builder(this).create();

		LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View menuView = inflater.inflate(R.layout.activity_add_popup, null);
		Button cameraView = (Button)menuView.findViewById(R.id.camera_item);
		Button galleryView = (Button)menuView.findViewById(R.id.gallery_item);
		View cancelView = menuView.findViewById(R.id.cancel);
		
		cancelView.setOnClickListener(new DialogDismissListener(this, dlg));
		cameraView.setOnClickListener(new CameraSourceClickListener(this, dlg, cameraView, galleryView));
		galleryView.setOnClickListener(new GallerySourceClickListener(this, dlg, cameraView, galleryView));
		
		dlg.show();
		// Applied after show(), once the dialog window exists, so the window can take focus and
		// bring up the soft keyboard.
		dlg.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Sets the minimum width to fourteen fifteenths of the screen width; on a 1080 px wide
		// screen that is 1080 * 14 / 15 = 1008 px.
		int dialogWidth = dm.widthPixels * 14 / 15;
		menuView.setMinimumWidth(dialogWidth);

		Window window = dlg.getWindow();
		window.setWindowAnimations(R.style.AnimBottom);
		WindowManager.LayoutParams lp = window.getAttributes();
		// 设置对话框在底部显示
		lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
		
		// Pushes the modified attributes to the window before the custom content replaces the
		// default dialog layout.
		dlg.onWindowAttributesChanged(lp);
		window.setContentView(menuView);
	}
	
	final void loadInBackground() {
		BackgroundExecutor.execute(new CountsRefreshTask(this));
	}
	
	/**
	 * A null source does nothing; a logged-out user goes to login; a source other than camera or
	 * gallery builds the intent but launches nothing.
	 */
	final void startPublish(String fromSource) {
		if(fromSource == null) {
			return;
		}
		if(mUserBusiness == null) {
			mUserBusiness = new UserBusiness(this);
		}
		if (mUserBusiness != null && !mUserBusiness.hasLoginUser()) {
			gotoLogin();
		} else {
			// These extras route the captured photo on to PublishPhotosActivity, which reads
			// key_where_from, key_user_key and key_activity_id from its intent.
			Intent dataIntent = new Intent();
			dataIntent.putExtra("goto_path", "com.brarara.loverscamera.app.activity.PublishPhotosActivity");
			dataIntent.putExtra("goto_packname", context.getPackageName());
			dataIntent.putExtra("is_finish", true);
			dataIntent.putExtra("goto_post_processing", true);
			dataIntent.putExtra("key_where_from", "key_from_activity");
			dataIntent.putExtra("key_user_key", mUserBusiness.getLoginUser().userkey);
			// activityEntry is dereferenced here without a check, so it must have been bound from
			// the intent.
			dataIntent.putExtra("key_activity_id", activityEntry.activityId);
			if(fromSource.equals("key_from_camera")) {
				MobclickAgent.onEvent(context, "activity_camera");
				context.getPhotoFromCamera(dataIntent);				
			}else if(fromSource.equals("key_from_gallery")) {
				MobclickAgent.onEvent(context, "activity_album");
				context.getPhotoFromGallery(dataIntent);				
			}
		}
	}
	
	private void gotoLogin() {
		Intent dataIntent = new Intent();
		dataIntent.setClass(this, (Class<?>) LoginActivity.class);
		startActivityForResult(dataIntent, 4);
	}
	
	/**
	 * Uses the same guard as requestActivityList; the task's result is checked again when it
	 * arrives.
	 */
	private void loadLastUpdateTime() {
		if(entryStore != null && activityEntry != null && !requesting) {
			new LastUpdateTimeTask(this).execute();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadLastUpdateTime();
		loadInBackground();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Clearing the flag lets the next onResume start a fetch, even if an earlier one never
		// reported back.
		requesting = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
