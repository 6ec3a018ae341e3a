/*
 * Lists the entries of one category chosen by the caller. The Intent's typeId selects what
 * TypeInfoListData loads, and its name becomes the title. A SoftListAdapter serves the ListView
 * and its scroll events, SoftwareItemClickListener opens tapped entries, and the text view used as
 * a back button closes the screen. Unlike the tab pages, this screen reads the two preference
 * flags once in onCreate rather than on every start.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivityTypeInfoList extends Activity implements View.OnClickListener{

	boolean networkAvailable;
	boolean wifiConnected;
	
	DataStore statusFlags = new DataStore();

	private UserPrefs networkHelper;
	
	private int typeId;
	private String typeName;
	private TextView titleView;
	private TextView backButton;
	
	com.lanvetro.market.list.TypeInfoListData listAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_type_info_list);
		PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
		mPushAgent.onAppStart();
		
		networkHelper = new UserPrefs(this);
		
		networkAvailable = networkHelper.isShowIcon();
		wifiConnected = networkHelper.isSaveIcon();

		// A missing typeId extra falls back to 0, which is passed as it is to TypeInfoListData.
		typeId = getIntent().getIntExtra("typeId", 0);
		typeName = getIntent().getStringExtra("name");
		titleView = (TextView)findViewById(ViewIds.mk_title);
		titleView.setText(typeName);
		
		backButton = (TextView)findViewById(ViewIds.mk_btn_back);
		backButton.setOnClickListener(this);
		
		ListView list = (ListView) findViewById(ViewIds.mk_list);
		listAdapter = new com.lanvetro.market.list.TypeInfoListData(this, typeId);
		SoftListAdapter adapter = new SoftListAdapter(this,list,this,LayoutIds.mk_loading,LayoutIds.mk_reloading, listAdapter);
		list.setSelector(ResourceIds.mk_list_selector_background);
		list.setAdapter(adapter);
		list.setOnScrollListener(adapter);
		
		list.setOnItemClickListener(new SoftwareItemClickListener(this));
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
   
	@Override
	public void onResume() 
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Only backButton registers this listener, so any click finishes without checking which
		// view was pressed.
		finish();
	}
}
