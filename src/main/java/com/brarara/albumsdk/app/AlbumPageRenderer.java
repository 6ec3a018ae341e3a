/*
 * Lays out and draws the album page's GL content for an AlbumPage, reading and writing that page's
 * fields directly. onLayout places the slot view below whichever header bar exists and rebuilds a
 * view-point matrix centred on the view. draw applies that matrix around normal child drawing,
 * then runs the page's resume effect.
 */
package com.brarara.albumsdk.app;

import com.brarara.albumsdk.data.Path;
import com.brarara.albumsdk.ui.GLCanvas;
import com.brarara.albumsdk.ui.GLView;
import com.brarara.albumsdk.ui.SlotFilter;
import com.brarara.albumsdk.util.GalleryUtils;

class AlbumPageRenderer extends GLView {
	final AlbumPage page;
	AlbumPageRenderer(AlbumPage aPage) {
		this.page = aPage;
	}

	private final float mMatrix[] = new float[16];

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// Content starts below the top bar, or below the picker's scrubber bar.
		int scrubberHeight = 0;
		// The top bar wins when both bars exist; with neither, content starts at 0.
		if(page.topBar != null) scrubberHeight = page.topBar.getHeight()+15;
		else if(page.data.getBoolean("from_picker") && page.activity.getScrubberBar() != null) scrubberHeight = page.activity.getScrubberBar().getBarHeight() + 15;

		int h = bottom - top;
		int w = right - left;

		if (page.showDetails) {
			page.detailsHelper.layout(left, scrubberHeight, right, bottom);
		} else {
			page.albumView.setHighlightItemPath((Path)null);
		}
		page.topOffsetView.setOffset(0, scrubberHeight);
		
		page.slotView.layout(0, scrubberHeight, w, h);

		int cx = (right - left) / 2;
		int cy = (bottom - top) / 2 ;
		GalleryUtils.setViewPointMatrix(mMatrix, cx, cy, -page.userDistance);

	}

	@Override
	protected void draw(GLCanvas canvas) {
		canvas.save(2);
		canvas.multiplyMatrix(mMatrix, 0);
		super.draw(canvas);
		if (page.resumeEffect != null) {
			// When the effect's draw returns false it is dropped and the slot filter cleared;
			// until then invalidate keeps requesting frames.
			if (!page.resumeEffect.draw(canvas)) {
				page.resumeEffect = null;
				page.albumView.setSlotFilter((SlotFilter)null);
			}
			invalidate();
		}
		canvas.restore();
	}
}
