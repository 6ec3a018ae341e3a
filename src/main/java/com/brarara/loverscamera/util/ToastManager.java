package com.brarara.loverscamera.util;

import com.brarara.library.util.ToastHelper;

/**
 * The app's name for the library's toast helper.
 */
public final class ToastManager {

	private ToastManager() {
	}

	public static ToastHelper getInstance() {
		return ToastHelper.getInstance();
	}
}
