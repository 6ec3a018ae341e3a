package com.brarara.loverscamera.ui.SwipeMenuListView;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The items of one row's swipe menu, in order. */
public class SwipeMenu {

	private final Context context;

	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
