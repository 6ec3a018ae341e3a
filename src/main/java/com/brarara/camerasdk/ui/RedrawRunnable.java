/*
 * Runnable that hides the NumberTouchScreen's panel when it runs; its body is the same as
 * ResetRunnable's.
 */
package com.brarara.camerasdk.ui;

class RedrawRunnable implements Runnable {
	final  NumberTouchScreen screen;

	RedrawRunnable(NumberTouchScreen numberTouchScreen) {
		screen= numberTouchScreen;
	}

	@Override
	public void run() {
		screen.hidePanel();
	}
}
