/*
 * Swipe listener attached to the system message list. Both onSwipeStart and onSwipeEnd have empty
 * bodies, so a swipe triggers nothing here beyond the list's own menu behavior.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.loverscamera.ui.SwipeMenuListView.OnSwipeListener;

/**
 * <strong>联动监听器</strong>
 * <p>仅用于侧滑控制</p>
 */
class SystemMessageSwipeListener implements OnSwipeListener{
	
	final SystemMessageFragment fragment;
	SystemMessageSwipeListener(SystemMessageFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onSwipeStart(int position) {
	}

	@Override
	public void onSwipeEnd(int position) {
	}

}
