package com.brarara.loverscamera.ui.SwipeMenuListView;

import android.content.Context;

/** One button of a swipe menu: background, icon and title resources, width in pixels. */
public class SwipeMenuItem {

	final Context context;

	int background, icon, width, titleSize, titleColor;

	String title;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public void setBackground(int resId) {
		background = resId;
	}

	public void setIcon(int resId) {
		icon = resId;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleSize(int size) {
		titleSize = size;
	}

	public void setTitleColor(int color) {
		titleColor = color;
	}
}
