/*
 * Supplies the message center's two pages: a ReplyCommentFragment at 0 and a SystemMessageFragment
 * at 1. Both are created once in the constructor and kept in a list for the adapter's life. When a
 * page becomes primary, setPrimaryItem hands it the activity, and the casts there rely on that
 * fixed order.
 */
package com.brarara.loverscamera.app.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brarara.loverscamera.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MessagePagerAdapter extends FragmentStatePagerAdapter {

	private BaseActivity activity;

	public MessagePagerAdapter(FragmentManager fm, BaseActivity activity) {
		super(fm);
		this.activity = activity;
		fragments.clear();
		fragments.add(((ReplyCommentFragment) Fragment.instantiate(activity,
				ReplyCommentFragment.class.getName())));
		fragments.add(((SystemMessageFragment) Fragment.instantiate(activity,
				SystemMessageFragment.class.getName())));
	}

	List<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Pages are kept; nothing is destroyed.
	}

	@Override
	public int getCount() {
		int count = fragments == null ? 0 : fragments.size();
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = fragments.get(position);
		return fragment;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// This can run more than once for the same page, so attachActivity and init may be called
		// repeatedly.
		switch (position) {
		case 0:
			((ReplyCommentFragment) object).attachActivity(activity);
			break;
		case 1:
			((SystemMessageFragment) object).init(activity);
			break;
		}
	}

}
