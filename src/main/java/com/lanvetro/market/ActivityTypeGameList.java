/*
 * Shows the game category list as one tab page. onCreate builds a TypedListData source with the
 * value 2 and wraps it in a TypeListAdapter, which both feeds the ListView and receives its scroll
 * events; taps go to TypeItemClickListener. onStart re-reads two preference flags from UserPrefs
 * each time the page becomes visible, and onPause and onResume bracket the page for Umeng
 * analytics.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivityTypeGameList extends Activity{

	/**
	 * Package-private and refreshed from networkHelper in every onStart, so the values reflect the
	 * preferences at the latest return to the foreground.
	 */
	boolean networkAvailable;
	boolean wifiConnected;
	
	DataStore statusFlags = new DataStore();

	private UserPrefs networkHelper;
	
	com.lanvetro.market.list.TypedListData listAdapter;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_type_content);
		PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
		mPushAgent.onAppStart();
		
		networkHelper = new UserPrefs(this);
		
		ListView list = (ListView) findViewById(ViewIds.mk_list);
		listAdapter = new com.lanvetro.market.list.TypedListData(this, 2);
		TypeListAdapter adapter = new TypeListAdapter(this,list,this,LayoutIds.mk_loading,LayoutIds.mk_reloading, listAdapter);
		list.setSelector(ResourceIds.mk_list_selector_background);
		list.setAdapter(adapter);
		list.setOnScrollListener(adapter);
		
		list.setOnItemClickListener(new TypeItemClickListener(this));
	}
	@Override
	protected void onStart() 
	{
		super.onStart();

		networkAvailable = networkHelper.isShowIcon();
		wifiConnected = networkHelper.isSaveIcon();	
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Returns false without calling super, so Activity's default key handling is skipped and
		// every key is reported as unhandled.
		return false;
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
}
