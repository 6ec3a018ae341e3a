/*
 * Feeds a fixed list of page views to a ViewPager. instantiateItem inserts a position's view and
 * returns that same view as its key, isViewFromObject matches keys by identity, and destroyItem
 * removes the view.
 */
package com.brarara.camerasdk.watermark;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brarara.camerasdk.CameraActivity;

import java.util.List;

public class CameraPagerAdapter extends PagerAdapter {

	private List<View> pages;
	private CameraActivity activity;

	public CameraPagerAdapter(Activity activity, List<View> pages) {
		this.pages = pages;
		// Throws ClassCastException unless the activity is a CameraActivity.
		this.activity = (CameraActivity) activity;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView(pages.get(position));
	}

	@Override
	public int getCount() {
		return pages == null ? 0 : pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Exceptions from addView are swallowed, so the page view is still returned as the key.
		try {
			((ViewPager) container).addView(pages.get(position), 0);
		} catch (IllegalArgumentException e) {
			// ignored
		} catch (Exception e) {
			// ignored
		}
		return pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
