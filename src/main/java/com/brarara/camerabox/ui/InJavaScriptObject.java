/*
 * Serves as the object that a WebView exposes to page script, and passes a download(url, name)
 * call on to one of two screens. The constructor that takes a type ties it to a
 * DecorationDownloadActivity, and the single-argument one ties it to a MoreScenePopupWindow.
 */
package com.brarara.camerabox.ui;

import android.content.Context;

import com.brarara.gallery3d.filtershow.DecorationDownloadActivity;

public class InJavaScriptObject {

	private DecorationDownloadActivity activity;
	private MoreScenePopupWindow mMorePopupWindow;
	/**
	 * Stays null with the single-argument constructor, which makes download fall through to the
	 * popup window.
	 */
	private String type = null;
	
	
	public InJavaScriptObject(Context context, String type) {
		// Throws ClassCastException unless the context is a DecorationDownloadActivity.
		this.activity = (DecorationDownloadActivity) context;
		this.type = type;
	}
	
	public InJavaScriptObject(Context context) {
		this.mMorePopupWindow = (MoreScenePopupWindow) context;
	}
	
	
	public void download(String path, String name) {
		// The match ignores case, so "Decoration" also goes to the activity.
		if("decoration".equalsIgnoreCase(type)){
			activity.download(path, name);
		}else{
			mMorePopupWindow.download(path, name);
		}
		
	}

	
}
