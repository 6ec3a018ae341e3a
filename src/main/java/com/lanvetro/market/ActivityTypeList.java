/*
 * Hosts the category browser as three tabs (game, software and resource), each embedding one of
 * the list activities through an Intent. Every tab uses the same indicator layout, and its tag is
 * the same localized title string shown on its label. onTabChanged maps the tag back to a
 * position, and selectTab paints the matching left, middle or right header background while
 * clearing the other two. The order of the add calls in onCreate must therefore match indices 0, 1
 * and 2.
 */
package com.lanvetro.market;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.umeng.message.PushAgent;

public class ActivityTypeList extends TabActivity implements TabHost.OnTabChangeListener{

	private TabHost tabHost;
	private TabWidget tabWidget;
	private LayoutInflater inflater;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_type_list);
		PushAgent mPushAgent = PushAgent.getInstance(getBaseContext());
		mPushAgent.onAppStart();
		
		tabHost = getTabHost();
		// Setup with the local activity manager is needed because the tab contents are Intents
		// that start embedded activities.
		tabHost.setup(this.getLocalActivityManager());
		tabWidget = tabHost.getTabWidget();
		
		inflater = LayoutInflater.from(this);
		
		// The call order fixes the child indices of tabWidget that selectTab relies on: game is 0,
		// software is 1 and resource is 2.
		addGameTab();
		addSoftTab();
		addResourceTab();
		
		tabHost.setOnTabChangedListener(this);
		// The first addTab makes tab 0 current before the listener is set, so no change event
		// fires for it and its header is painted here by hand.
		selectTab(0,true);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	  
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{  
		// Returns false without calling super, so the default Activity key handling, including
		// Back, is skipped here.
		return false;
	}
	
	private void addGameTab()
	{
		View indicatorView = inflater.inflate(LayoutIds.mk_tab_indicator, null);
		TextView tv = (TextView) indicatorView.findViewById(ViewIds.mk_tab_label);
		tv.setText(getResources().getString(StringResources.mk_title_type_game));
		Intent intent = new Intent(this,ActivityTypeGameList.class);
		// The title string serves as both the tab tag and the indicator text, and onTabChanged
		// matches against that same string later.
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringResources.mk_title_type_game)).setIndicator(indicatorView).setContent(intent);
		tabHost.addTab(tabSpec);
	}
	
	private void addSoftTab()
	{
		View indicatorView = inflater.inflate(LayoutIds.mk_tab_indicator, null);
		TextView tv = (TextView) indicatorView.findViewById(ViewIds.mk_tab_label);
		tv.setText(getResources().getString(StringResources.mk_title_type_soft));
		Intent intent = new Intent(this,ActivityTypeSoftList.class);
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringResources.mk_title_type_soft)).setIndicator(indicatorView).setContent(intent);
		tabHost.addTab(tabSpec);
	}
	
	private void addResourceTab()
	{
		View indicatorView = inflater.inflate(LayoutIds.mk_tab_indicator, null);
		TextView tv = (TextView) indicatorView.findViewById(ViewIds.mk_tab_label);
		tv.setText(getResources().getString(StringResources.mk_title_type_resource));
		Intent intent = new Intent(this,ActivityTypeResourceList.class);
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringResources.mk_title_type_resource)).setIndicator(indicatorView).setContent(intent);
		tabHost.addTab(tabSpec);
	}

	private void selectTab(int index,boolean selected)
	{
		// Indices outside 0 to 2 match no case and leave the backgrounds unchanged; getChildAt
		// assumes all three tabs have been added.
		switch (index) {
			case 0:
				tabWidget.getChildAt(0).setBackgroundDrawable(getResources().getDrawable(ResourceIds.mk_tab_header_left));
				tabWidget.getChildAt(1).setBackgroundDrawable(null);
				tabWidget.getChildAt(2).setBackgroundDrawable(null);
			break;
			case 1:
				tabWidget.getChildAt(1).setBackgroundDrawable(getResources().getDrawable(ResourceIds.mk_tab_header_middle));
				tabWidget.getChildAt(0).setBackgroundDrawable(null);
				tabWidget.getChildAt(2).setBackgroundDrawable(null);
			break;
			case 2:
				tabWidget.getChildAt(2).setBackgroundDrawable(getResources().getDrawable(ResourceIds.mk_tab_header_right));
				tabWidget.getChildAt(1).setBackgroundDrawable(null);
				tabWidget.getChildAt(0).setBackgroundDrawable(null);
			break;
		} 
	}

	@Override
	public void onTabChanged(String tabTag) 
	{
		// Tags are compared case-insensitively with the current resource strings; a tag that
		// matches none of them changes nothing.
		if (tabTag.equalsIgnoreCase(getResources().getString(StringResources.mk_title_type_game))) 
		{
			selectTab(0,true);
		} else if (tabTag.equalsIgnoreCase(getResources().getString(StringResources.mk_title_type_soft))) 
		{
			selectTab(1,true);
		} else if (tabTag.equalsIgnoreCase(getResources().getString(StringResources.mk_title_type_resource))) 
		{
			selectTab(2,true);
		}
	}
}
