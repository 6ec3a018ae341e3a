/*
 * Forwards each PageListener event to the owning AlbumPage's handlePageEvent.
 */
package com.brarara.albumsdk.app;

import com.brarara.albumsdk.ui.PageListener;

class PageCallback implements PageListener {
	final AlbumPage page;
	PageCallback(AlbumPage aPage) {
		this.page = aPage;
	}

	@Override
	public void onEvent() {
		page.handlePageEvent();
	}
}
