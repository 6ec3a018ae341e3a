/*
 * A plain mutable holder; a new instance starts at level 0.
 */
package com.brarara.camerasdk;

/**
 * Settings of the picture filter; a level of 0 means off.
 */
public class FilterParams {
	public int level;
}
