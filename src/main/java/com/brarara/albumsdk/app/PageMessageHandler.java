/*
 * Handles messages through a SynchronizedHandler built on the GL root: code 0 calls pickPhoto with
 * arg1, and any other code throws AssertionError.
 */
package com.brarara.albumsdk.app;

import android.os.Message;

import com.brarara.albumsdk.ui.GLRoot;
import com.brarara.albumsdk.ui.SynchronizedHandler;

class PageMessageHandler extends SynchronizedHandler {
	final AlbumPage page;
	PageMessageHandler(AlbumPage aPage, GLRoot nativeRoot) {
		super(nativeRoot);
		this.page = aPage;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0: {
			page.pickPhoto(message.arg1);
			 break;
		}
		default: throw new AssertionError(message.what);
		}
	}
}
