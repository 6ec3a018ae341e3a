/*
 * Plain holder filled from one list reply; its public fields start as null or 0.
 */
package com.lanvetro.market.list;

import java.util.ArrayList;

/**
 * One page of a list reply: the total count the server reports and the page's items.
 */
public class PageResult<T> {
	public int total;
	public ArrayList<T> items;
}
