/*
 * Runnable that hides the NumberTouchScreen's panel when it runs; its body is the same as
 * RedrawRunnable's.
 */
package com.brarara.camerasdk.ui;

class ResetRunnable implements Runnable {
	final  NumberTouchScreen screen;

	ResetRunnable(NumberTouchScreen numberTouchScreen) {
		screen= numberTouchScreen;
	}

	@Override
	public void run() {
		screen.hidePanel();
	}
}
