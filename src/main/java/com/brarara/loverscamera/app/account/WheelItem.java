/*
 * Holds one wheel row: an integer value, its display text, a selected flag and a text color that
 * starts as black.
 */
package com.brarara.loverscamera.app.account;

import android.graphics.Color;

public class WheelItem {

	public int value;
	public String text;
	public boolean selected;
	public int textColor;
	final MyAccountActivity activity;

	public WheelItem(MyAccountActivity activity, int value, String text, boolean selected) {
		this.activity = activity;
		// The flag is set to false first and then overwritten by the selected argument below.
		this.selected = false;
		textColor = Color.BLACK;
		this.value = value;
		this.text = text;
		this.selected = selected;
	}
}
