/*
 * Keeps a reference to its view; onLayout is empty, so forwarding layout passes to it has no
 * effect.
 */
package com.brarara.camerabox.ui;

import android.view.View;

/**
 * Layout passes of a LayoutNotifier view. No listener takes its layout changes, so a pass asks
 * nothing more of it.
 */
public class LayoutHelper {
	final View view;

	public LayoutHelper(View view) {
		this.view = view;
	}

	public void onLayout(boolean changed, int l, int t, int r, int b) {
	}
}
