package com.brarara.loverscamera.ui.SwipeMenuListView;

/** Told when an item of a row's swipe menu is tapped; index is the item's place in the menu. */
public interface OnMenuItemClickListener {

	boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
