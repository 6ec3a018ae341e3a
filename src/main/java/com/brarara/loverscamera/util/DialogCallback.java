package com.brarara.loverscamera.util;

/**
 * Listeners call this after dismiss(), on the main thread.
 */
public interface DialogCallback {

	//1: positive button, 0: other button or dialog dismissed
	public void onResult(int action);
}
