/*
 * Builds a three-tab rating screen, each tab hosting a rating list activity through an intent:
 * count, average and time, added in that order. The tab tag equals the tab's title string.
 * onTabChanged turns the tag back into a position 0 to 2, and selectTab gives only that header its
 * left, middle or right background. The tab host must be set up with the local activity manager
 * before tabs are added, and the listener is attached after all three exist.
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

public class ActivityRatingList extends TabActivity implements
		TabHost.OnTabChangeListener {

	private TabHost tabHost;
	private TabWidget tabWidget;
	private LayoutInflater inflater;

	/**
	 * Every add*Tab method inflates its own indicator view, because a view can belong to only one
	 * parent.
	 */
	private void addCountTab() {
		View tab = inflater.inflate(LayoutIds.mk_tab_indicator, null);
		TextView title = (TextView) tab.findViewById(ViewIds.mk_tab_label);
		title.setText(getResources().getString(StringResources.mk_title_ratting_count));

		Intent titlesIntent = new Intent(this, ActivityRatingCountList.class);

		// The tag and the label come from the same string, which keeps onTabChanged's comparison
		// in step with the tabs.
		TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringResources.mk_title_ratting_count));
		tabSpec.setIndicator(tab);
		tabSpec.setContent(titlesIntent);
		tabHost.addTab(tabSpec);
	}

	/**
	 * Highlights child `position` and clears the other two. getChildAt returns null for missing
	 * children, so all three tabs must exist before this runs. Positions other than 0, 1 and 2 do
	 * nothing.
	 */
	private void selectTab(int position, boolean selected) {
		switch (position) {
		case 0:
			tabWidget.getChildAt(0).setBackgroundDrawable(
					getResources().getDrawable(ResourceIds.mk_tab_header_left));
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			break;

		case 1:
			tabWidget.getChildAt(1).setBackgroundDrawable(
					getResources().getDrawable(
							ResourceIds.mk_tab_header_middle));
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			break;
		case 2:
			tabWidget.getChildAt(2).setBackgroundDrawable(
					getResources().getDrawable(ResourceIds.mk_tab_header_right));
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			break;
		}
	}

	private void addAvgTab() {
		View tab = inflater.inflate(LayoutIds.mk_tab_indicator, null);
		TextView title = (TextView) tab.findViewById(ViewIds.mk_tab_label);
		title.setText(getResources().getString(StringResources.mk_title_ratting_avg));

		Intent namesIntent = new Intent(this, ActivityRatingAvgList.class);

		TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringResources.mk_title_ratting_avg));
		tabSpec.setIndicator(tab);
		tabSpec.setContent(namesIntent);
		tabHost.addTab(tabSpec);
	}

	private void addTimeTab() {
		View tab = inflater.inflate(LayoutIds.mk_tab_indicator, null);
		TextView title = (TextView) tab.findViewById(ViewIds.mk_tab_label);
		title.setText(getResources().getString(StringResources.mk_title_ratting_time));

		Intent namesIntent = new Intent(this, ActivityRatingTimeList.class);

		TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringResources.mk_title_ratting_time));
		tabSpec.setIndicator(tab);
		tabSpec.setContent(namesIntent);
		tabHost.addTab(tabSpec);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_rating_list);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		tabHost = getTabHost();
		// Intent-based tab content needs the LocalActivityManager given here before the first
		// addTab.
		tabHost.setup(getLocalActivityManager());
		tabWidget = tabHost.getTabWidget();
		inflater = LayoutInflater.from(this);
		
		addCountTab();
		addAvgTab();
		addTimeTab();

		// Attaching the listener after the tabs means no callback fires for the initial tab, so
		// the next line highlights it directly.
		tabHost.setOnTabChangedListener(this);
		selectTab(0, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Calling no super and returning false leaves the default Activity key handling out and
		// reports the key as unhandled.
		return false;
	}

	@Override
	public void onTabChanged(String tabId) {
		// The comparison ignores case; with the tag set to the count title, for example, the tab
		// resolves to position 0 and the left header is drawn.
		if (tabId.equalsIgnoreCase(getResources().getString(StringResources.mk_title_ratting_count))) {
			selectTab(0, true);
		} else if (tabId.equalsIgnoreCase(getResources().getString(StringResources.mk_title_ratting_avg))) {
			selectTab(1, true);
		} else if (tabId.equalsIgnoreCase(getResources().getString(StringResources.mk_title_ratting_time))) {
			selectTab(2, true);
		}
	}
}
