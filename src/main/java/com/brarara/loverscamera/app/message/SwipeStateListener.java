/*
 * Receives swipe start and end events from the list by row position and takes no action on either.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.loverscamera.ui.SwipeMenuListView.OnSwipeListener;

class SwipeStateListener implements OnSwipeListener {

	final ReplyCommentFragment fragment;

	SwipeStateListener(ReplyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}
}
