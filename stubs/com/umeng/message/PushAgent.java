package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push (not served): no messages are ever pushed.
 */
public class PushAgent {
	private static final PushAgent instance = new PushAgent();

	public static PushAgent getInstance(Context context) {
		return instance;
	}

	/**
	 * This does nothing here, whereas the real agent registers the device for push.
	 */
	public void enable() {
	}

	public void onAppStart() {
	}

	public void setDebugMode(boolean debug) {
	}
}
