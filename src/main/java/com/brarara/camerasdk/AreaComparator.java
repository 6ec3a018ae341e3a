/*
 * Orders Points by pixel area x*y, smallest first; passing an object that is not a Point throws
 * ClassCastException from the casts.
 */
package com.brarara.camerasdk;

import android.graphics.Point;

import java.util.Comparator;

public final class AreaComparator implements Comparator {

	public int compareArea(Point a, Point b) {
		return a.x * a.y > b.x * b.y ? 1 : a.x * a.y < b.x * b.y ? -1 : 0;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return this.compareArea((Point) lhs, (Point) rhs);
	}
}
