/*
 * Hosts the message center: a two-page pager with a reply tab and a system tab, shown only once a
 * logged-in user is known. Each resume runs checkLogin, which either opens the login screen for a
 * result or passes the user to onUserLoaded; the login result reaches onUserLoaded through
 * onActivityResult. Tab clicks and page changes both end in selectTab, which keeps the tab
 * highlights and the current page in step.
 */
package com.brarara.loverscamera.app.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.camerasdk.ui.MyViewPager;
import com.brarara.loverscamera.util.ViewUtils;
import com.umeng.analytics.MobclickAgent;

public class MessageCenterActivity extends BaseActivity implements
		OnClickListener {

	private View backButton;
	private View replyTab;
	private View systemTab;
	/**
	 * Created with the field, so it exists before initViews hands it to the pager; it calls back
	 * into selectTab on page changes.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new MessageCenterPageListener(this);
	private MyViewPager viewPager;
	private MessagePagerAdapter pagerAdapter;
	private boolean loggedIn = false;

	/**
	 * Public so the fragments can read the user's userkey. It is overwritten by checkLogin on
	 * every resume and by the login result.
	 */
	public UserEntry userEntry;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_center);
		// userEntry must be set before any page attaches, because ReplyCommentFragment.onAttach
		// reads its userkey: the pages are built in onUserLoaded, once checkLogin has a user.
		loadUserFromIntent();
		this.showGuidePage("key_guide_message");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, not only at creation. While no user is logged in, it opens the
		// login screen; backing out of that closes this screen.
		checkLogin();
	}

	private void loadUserFromIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			userEntry = intent.getParcelableExtra("key_user");
		}
	}

	/**
	 * The pages read userEntry from the activity, so the argument is not needed here. Because
	 * pagerAdapter stays null until initViews, only the first call builds the views; later resumes
	 * keep the existing pager.
	 */
	private void onUserLoaded(UserEntry user) {
		if (pagerAdapter == null) {
			initViews();
		}
	}

	private void initViews() {
		backButton = findViewById(R.id.btn_back);
		replyTab = findViewById(R.id.tab_reply);
		systemTab = findViewById(R.id.tab_system);
		ViewUtils.setOnClickListeners(this, backButton, replyTab, systemTab);
		// message collection
		pagerAdapter = new MessagePagerAdapter(getSupportFragmentManager(),
				this);
		viewPager = (MyViewPager) findViewById(R.id.ll_container);
		viewPager.setPagingEnabled(false);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);
		// With a limit of 2 and only two pages, both fragments stay alive once created.
		viewPager.setOffscreenPageLimit(2);
		// Must run after the tab views and the pager are set, since selectTab uses all of them.
		selectTab(R.id.tab_reply);
	}

	private UserBusiness userManager;
	private void checkLogin() {
		if (userManager == null) {
			userManager = new UserBusiness(this);
		}
		userEntry = userManager.getLoginUser();
		if (userEntry == null) {
			loggedIn = false;
			startLoginActivity();
		} else {
			loggedIn = true;
			onUserLoaded(userEntry);
		}
	}

	private void startLoginActivity() {
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		// Request code 4 is matched in onActivityResult.
		startActivityForResult(intent, 4);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// RESULT_OK with request 4 shows the pages; a login left without a user closes the screen,
		// else the next resume would open the login again.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 4:
				// If the result Intent is null, getParcelableExtra throws, and the catch closes
				// the screen.
				try {
					userEntry = data
							.getParcelableExtra("data");
					onUserLoaded(userEntry);
				} catch (Exception e) {
					e.printStackTrace();
					finish();
				}
				break;
			}
		} else if (requestCode == 4) {
			finish();
		}
	}

	/**
	 * Records an analytics event for the tab, marks that tab selected and the other not, and moves
	 * the pager to page 0 for reply or page 1 for system; any other id does nothing.
	 */
	void selectTab(int itemId) {
		if (itemId == R.id.tab_reply) {
			MobclickAgent.onEvent(this, "notice_reply");
			replyTab.setSelected(true);
			systemTab.setSelected(false);
			viewPager.setCurrentItem(0);
		} else if (itemId == R.id.tab_system) {
			MobclickAgent.onEvent(this, "notice_system");
			replyTab.setSelected(false);
			systemTab.setSelected(true);
			viewPager.setCurrentItem(1);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.btn_back) {
			finish();
		} else if (id == R.id.tab_reply) {
			selectTab(id);
		} else if (id == R.id.tab_system) {
			selectTab(id);
		}
	}

}
