/*
 * Receives the outcome of each page task as a status code plus the task's result.
 */
package com.lanvetro.market.list;

/**
 * Told by a page task how it ended: 2 first page loaded, 0 first page failed, 1 next page
 * loaded, -1 next page failed.
 */
public interface PageCallback<R> {
	void onPageResult(int status, R result);
}
