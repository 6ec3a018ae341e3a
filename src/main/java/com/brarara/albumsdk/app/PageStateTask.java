/*
 * Records a sync result on the AlbumPage while holding the GL render-thread lock. Mode 0 also
 * marks the initial sync done, then loading bit 2 is cleared and errors reported; finally always
 * unlocks.
 */
package com.brarara.albumsdk.app;

import com.brarara.albumsdk.ui.GLRoot;

class PageStateTask implements Runnable {
	final int mode;
	final AlbumPage page;
	PageStateTask(AlbumPage aPage, int aMode) {
		this.page = aPage;
		this.mode = aMode;
	}
	@Override
	public void run() {
		GLRoot glRoot = page.activity.getGLRoot();
		glRoot.lockRenderThread();
		page.syncResult = mode;
		try {
			if (mode == 0) {
				page.initialSynced = true;
			}
			page.clearLoadingBit(2);
			page.showSyncErrorIfNecessary(page.loadingFailed);
		} finally {
			glRoot.unlockRenderThread();
		}
	}
}
