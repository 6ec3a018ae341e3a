package com.huewu.pla.lib.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * Stand-in for PLA_AbsListView (obfuscated name kept): the grid with PLA's scroll listener.
 */
public class a_2 extends m<ListAdapter> {

	public a_2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(final g listener) {
		// Scroll events here come from Android's GridView rather than from PLA's own
		// staggered-column view.
		super.setOnScrollListener(listener == null ? null : new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				listener.a(a_2.this, scrollState);
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				listener.a(a_2.this, firstVisibleItem, visibleItemCount, totalItemCount);
			}
		});
	}
}
