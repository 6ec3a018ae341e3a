/*
 * Handler tied to a NumberTouchScreen that passes every message to the base Handler and does
 * nothing else with it.
 */
package com.brarara.camerasdk.ui;

import android.os.Handler;
import android.os.Message;

class ScreenHandler extends Handler {
	final  NumberTouchScreen screen;

	ScreenHandler(NumberTouchScreen numberTouchScreen) {
		screen= numberTouchScreen;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

	}
};
