/*
 * Home screen with a two-page ViewPager (home feed and attention) under a top bar with personal,
 * notice and tab buttons. Tab clicks go through selectTab, which marks the chosen tab, logs an
 * analytics event and moves the pager. On every resume the pages are refreshed, and the notice red
 * dot is set from the unread state of both message stores. Both stores are then asked to fetch
 * fresh messages, with callbacks bound to this activity and the user.
 */
package com.brarara.loverscamera.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.account.PersonalCenterActivity;
import com.brarara.loverscamera.app.message.MessageCenterActivity;
import com.brarara.loverscamera.business.PersonalMessageBusiness;
import com.brarara.loverscamera.business.SystemMessageBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.ViewUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class HomeCommunityActivity extends BaseActivity implements
		View.OnClickListener {
	private ViewPager viewPager;
	private HomePagerAdapter pagerAdapter;
	private View personalButton,  noticeButton;
	private TextView homeTab, attentionTab;;
	public UserBusiness userManager;
	public PersonalMessageBusiness messageManager;
	public SystemMessageBusiness socialManager;
	View redDot;
	
	ViewPager.OnPageChangeListener pageListener = new CommunityPageChangeListener(this);
	
	/**
	 * Only the two tab ids are handled; any other id changes nothing.
	 */
	void selectTab(int tabId) {

		if (tabId == R.id.home_page_tab_view) {
			MobclickAgent.onEvent(this, "home_activity");
			homeTab.setSelected(true);
			attentionTab.setSelected(false);
			viewPager.setCurrentItem(0);
		} else if (tabId == R.id.home_page_tab_attention) {
			MobclickAgent.onEvent(this, "home_attention");
			homeTab.setSelected(false);
			attentionTab.setSelected(true);
			viewPager.setCurrentItem(1);
		}
	}
	private boolean hasUnread=false;
	/**
	 * True when either store reports unread messages for the key. The personal store is checked
	 * first, and a true result there skips the other.
	 */
	boolean checkUnread(String userKey){
		return messageManager.hasUnread(userKey) || socialManager.hasUnread(userKey);
	}
	/**
	 * Sets the dot at once from local state, then starts remote fetches whose callbacks receive
	 * this activity and the user. Nothing happens when no user is logged in.
	 */
	private void refreshUnread() {
		UserEntry user = userManager.getLoginUser();
		if (user != null &&messageManager!=null) {			
			if (checkUnread(user.userkey)) {
				redDot.setVisibility(View.VISIBLE);
			} else {
				redDot.setVisibility(View.GONE);
			}
			messageManager.pullMessages(new CommunityVisibilityCallback(this,user),user.userkey);
			socialManager.fetchLatest(new CommunityVisibilityCallbackAlt(this,user), user.userkey);
		}
	}

	public void gotoPersonalCenter() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), PersonalCenterActivity.class);
		startActivity(intent);
	}

	public void gotoMessageCenter() {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), MessageCenterActivity.class);
		intent.putExtra("key_user", userManager.getLoginUser());
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.home_page_top_left_button) {
			MobclickAgent.onEvent(this, "home_personal");
			gotoPersonalCenter();
		} else if (id == R.id.home_page_tab_view) {
			selectTab(id);
		} else if (id == R.id.home_page_tab_attention) {
			selectTab(id);
		} else if (id == R.id.home_page_top_right_button) {
			MobclickAgent.onEvent(this, "home_notice");
			gotoMessageCenter();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_community);
		userManager= new UserBusiness(this);
		messageManager=new PersonalMessageBusiness(this);
		socialManager = new SystemMessageBusiness(this);
		pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), this);
		viewPager = (ViewPager) findViewById(R.id.activity_home_pager);

		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pageListener);
		// An offscreen limit of 2 keeps both page fragments in place while the other page is
		// shown.
		viewPager.setOffscreenPageLimit(2);

		personalButton = findViewById(R.id.home_page_top_left_button);
		homeTab = (TextView) findViewById(R.id.home_page_tab_view);
		attentionTab = (TextView) findViewById(R.id.home_page_tab_attention);
		noticeButton = findViewById(R.id.home_page_top_right_button);
		redDot = findViewById(R.id.home_page_top_right_red_dot);

		ViewUtils.setOnClickListeners(this, new View[] {
				 personalButton, homeTab, attentionTab, noticeButton });

		// Selecting the home tab here also logs its analytics event at startup.
		selectTab(R.id.home_page_tab_view);
		showGuidePage("key_guide_home");
		PushAgent.getInstance(this).onAppStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (pagerAdapter != null)
			pagerAdapter.notifyDataSetChanged();
		if (isNetworkOk()) {
		}
		refreshUnread();
	}
}
