/*
 * Lists resources of one type, given by the intent extras "typeId" and "name". The name becomes
 * the title, and the id selects an AppListPager that feeds a ResourcesAdapter, which is also the
 * list's scroll listener. The two preference flags are read once in onCreate. Any click routed to
 * onClick finishes the activity, and MobclickAgent is notified on pause and resume.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.list.AppListPager;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivityResourcesInfoList extends Activity implements
		View.OnClickListener {

	AppListPager resourceSource;

	private UserPrefs dataStore;
	boolean loggedIn;
	boolean verified;

	private int typeId;
	private String name;

	private TextView titleView;
	private TextView backButton;

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_type_info_list);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		dataStore = new UserPrefs(this);
		loggedIn = dataStore.isShowIcon();
		verified = dataStore.isSaveIcon();
		// A missing "typeId" extra yields 0, which is then passed to AppListPager unchanged.
		typeId = getIntent().getIntExtra("typeId", 0);
		// The name may be null when the extra is absent; setText on a TextView then shows empty
		// text.
		name = getIntent().getStringExtra("name");

		titleView = (TextView) findViewById(ViewIds.mk_title);
		titleView.setText(name);

		backButton = (TextView) findViewById(ViewIds.mk_btn_back);
		backButton.setOnClickListener(this);
		ListView listView = (ListView) findViewById(ViewIds.mk_list);

		resourceSource = new AppListPager(this, typeId);

		// The adapter receives the list view and the pager, and the following lines install it
		// both as adapter and as scroll listener.
		ResourcesAdapter listViewAdapter = new ResourcesAdapter(this, listView,
				this, LayoutIds.mk_loading, LayoutIds.mk_reloading,
				resourceSource);

		listView.setSelector(ResourceIds.mk_list_selector_background);
		listView.setAdapter(listViewAdapter);
		listView.setOnScrollListener(listViewAdapter);
		listView.setOnItemClickListener(new ResourcesItemClickListener(this));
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
