package com.huewu.pla.lib;

/**
 * Stand-in for MultiColumnPullToRefreshListView's refresh listener (obfuscated name kept): a() is
 * onRefresh.
 */
public interface i {
	void a();
}
