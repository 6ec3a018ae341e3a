package com.brarara.loverscamera.ui.SwipeMenuListView;

/** Fills the menu that a swipe reveals on each row. */
public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
