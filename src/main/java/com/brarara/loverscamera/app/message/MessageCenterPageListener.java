/*
 * Keeps the tabs in step with the pager. Selecting page 0 or 1 calls the activity's selectTab for
 * the reply or system tab; other positions and the scroll callbacks are ignored.
 */
package com.brarara.loverscamera.app.message;

import android.support.v4.view.ViewPager;

import com.brarara.loverscamera.R;

class MessageCenterPageListener implements ViewPager.OnPageChangeListener {

	final MessageCenterActivity activity;

	MessageCenterPageListener(MessageCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0:
			activity.selectTab(R.id.tab_reply);
			break;
		case 1:
			activity.selectTab(R.id.tab_system);
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
