package com.brarara.loverscamera.ui.SwipeMenuListView;

/** Told when a row starts and ends a swipe. */
public interface OnSwipeListener {

	void onSwipeStart(int position);

	void onSwipeEnd(int position);
}
