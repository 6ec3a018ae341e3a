/*
 * Keeps the manager in step with the pager. On each page selection it updates the index, the
 * counter text, the current page and the mode, then cancels any pending detection.
 */
package com.brarara.camerasdk.watermark;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

	final WatermarkManager manager;

	public PageChangeListener(WatermarkManager manager) {
		this.manager = manager;
	}

	@Override
	public void onPageSelected(int position) {
		// A selection made while a picture is being saved leaves all manager state unchanged.
		if (!manager.activity.isSaving) {
			manager.currentIndex = position;
			manager.pageIndicator
				.setText((manager.currentIndex + 1) + "/" + manager.pages.size());
			// Each pager entry is a RelativeLayout that wraps its page view as child 0.
			manager.currentPage = (WatermarkView) ((RelativeLayout) manager.pages
				.get(manager.currentIndex)).getChildAt(0);
			manager.currentPage.showTip();
			manager.currentPage.refreshUi();
			manager.mode = manager.currentPage.type;
			// lastPageIndex is static, so the next manager built by initPages reopens this page.
			manager.lastPageIndex = manager.currentIndex;
			manager.cancelDetection();
		}
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}
}
