/*
 * Supplies the two pages of ActivityTitleActivity's pager: a new-entries fragment at index 0 and a
 * hot fragment at index 1, both instantiated once in the constructor and returned as the same
 * instances afterwards. Since destroyItem does nothing, pages stay attached. setPrimaryItem hands
 * the host activity to whichever page becomes primary. refreshFragments asks each page to reload
 * its data.
 */
package com.brarara.loverscamera.app.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brarara.loverscamera.app.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityTitlePagerAdapter extends FragmentStatePagerAdapter {

	List<Fragment> fragments = new ArrayList<Fragment>();
	private BaseActivity host;
	
	public ActivityTitlePagerAdapter(FragmentManager fm, BaseActivity act) {
		super(fm);
		this.host = act;
		fragments.clear();
		fragments.add((ActivityNewFragment) Fragment.instantiate(
				host, ActivityNewFragment.class.getName()));
		fragments.add((ActivityHotFragment) Fragment.instantiate(
				host, ActivityHotFragment.class.getName()));
	}
	
	public void refreshFragments() {
		if(fragments != null) {
			for (Fragment v : fragments) {
				if(v != null && v instanceof ActivityNewFragment) {
					((ActivityNewFragment)v).loadEntries();
				} else if(v != null && v instanceof ActivityHotFragment) {
					((ActivityHotFragment)v).refreshList();
				}
			}
		}
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Pages are kept; nothing is destroyed here
	}

	@Override
	public int getCount() {
		// Two pages after construction.
		return fragments == null ? 0 : fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		// Casts by position, so index 0 must stay the ActivityNewFragment and index 1 the
		// ActivityHotFragment, in the order the constructor adds them.
		switch (position) {
		case 0:
			((ActivityNewFragment) object).bindActivity(host);
			break;
		case 1:
			((ActivityHotFragment) object).bindHost(host);
			break;
		default:
			break;
		}
	}
}
