package com.huewu.pla.lib.a;

/**
 * Stand-in for PLA_AbsListView.OnScrollListener (obfuscated name kept): a(view, state) is
 * onScrollStateChanged, a(view, first, visible, total) is onScroll.
 */
public interface g {
	void a(a_2 view, int scrollState);

	void a(a_2 view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
