/*
 * Shows the "tops" news list. It is set up like the recommend list, but it uses AppListPagerAlt
 * kind 1 and NewsTopsAdapter. It also creates the icon and soft directories under
 * Constants.BASE_DIR when external storage is mounted, and it starts a loading animation. onStart
 * sets loggedIn to true unconditionally and reads verified from UserPrefs. MobclickAgent is
 * notified on pause and resume.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.list.AppListPagerAlt;
import com.lanvetro.market.util.Constants;
import com.lanvetro.market.util.DisplayUtils;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;

public class ActivityNewsTopsList extends Activity {

	private UserPrefs dataStore;
	boolean loggedIn;
	boolean verified;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private String flag = null;

	AppListPagerAlt newsSource;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(LayoutIds.mk_ac_news_content);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		// Created before everything else in onCreate because onStart, which follows, reads
		// verified from it.
		dataStore = new UserPrefs(this);

		Intent intent = getIntent();
		// The top bar and its cancel handler are set up only when the intent carries a non-empty
		// "flag" extra.
		if (null != intent
				&& !TextUtils.isEmpty(intent.getStringExtra("flag"))) {

			flag = intent.getStringExtra("flag");
			View top = findViewById(ViewIds.appdownload_topbar);
			top.setVisibility(View.VISIBLE);
			View cancel = findViewById(ViewIds.appdownload_cancel_btn);
			cancel.setOnClickListener(new NewsTopsBackListener(this));
		}

		// The directories are made only when external storage is available. BASE_DIR must end with
		// a separator, because names are appended directly, as in BASE_DIR + "icon". A failed
		// mkdirs is ignored and leaves the directory absent.
		if (DisplayUtils.isSdCardMounted()) {
			File dl = new File(Constants.BASE_DIR + "icon");
			if (!dl.exists()) {
				dl.mkdirs();
			}
			dl = new File(Constants.BASE_DIR + "soft");
			if (!dl.exists()) {
				dl.mkdirs();
			}
		}

		ListView listView = (ListView) findViewById(ViewIds.mk_list);
		// Kind 1 selects this tab's feed; the recommend tab passes 2.
		newsSource = new AppListPagerAlt(this, 1);
		NewsTopsAdapter listViewAdapter = new NewsTopsAdapter(this, listView,
				this, LayoutIds.mk_loading, LayoutIds.mk_reloading, newsSource);

		listView.setSelector(ResourceIds.mk_list_selector_background);
		listView.setAdapter(listViewAdapter);
		listView.setOnScrollListener(listViewAdapter);
		listView.setOnItemClickListener(new NewsTopsItemClickListener(this));
		// The view's background must be an AnimationDrawable, or the cast throws
		// ClassCastException. The animation starts here in onCreate.
		View load = findViewById(ViewIds.mk_load_view);
		((AnimationDrawable) load.getBackground()).start();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// loggedIn is set to true without reading preferences.
		loggedIn = true;
		verified = dataStore.isSaveIcon();
	}

	DataStore session = new DataStore();

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
