/*
 * Fragment pager for the community home with exactly two pages, the activity list and then
 * attention. Both fragments are created once in the constructor. When a page becomes primary, the
 * activity is handed to that fragment by casting on position, so the list order must match the
 * cases in setPrimaryItem.
 */
package com.brarara.loverscamera.app.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.activity.ActivityListFragment;
import com.brarara.loverscamera.app.attention.HomeAttentionFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
	public HomePagerAdapter(FragmentManager fm,
			BaseActivity activity) {
		super(fm);
		this.activity = activity;
		fragments.clear();
		fragments.add((ActivityListFragment) Fragment.instantiate(
				activity, ActivityListFragment.class.getName()));
		fragments.add((HomeAttentionFragment) Fragment.instantiate(
				activity, HomeAttentionFragment.class.getName()));
	}

	/**
	 * Field initializers run before the constructor body, so this list exists when the constructor
	 * clears and fills it.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();

	private BaseActivity activity;

	/**
	 * The empty override skips FragmentStatePagerAdapter's removal and state saving, so a fragment
	 * that leaves the pager is left in place.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

	}

	@Override
	public int getCount() {
		return (fragments == null ? 0 : fragments.size());
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the same instance every time. The position must be 0 or 1.
		return fragments.get(position);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// The pager can call this repeatedly for the same page, so initActivity and attachActivity
		// may run more than once. Any other position does nothing.
		switch (position) {
		case 0:
			((ActivityListFragment) object).initActivity(activity);
			break;
		case 1:
			((HomeAttentionFragment) object).attachActivity(activity);
			break;
		default:
			break;
		}
	}
}
