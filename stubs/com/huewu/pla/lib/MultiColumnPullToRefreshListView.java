package com.huewu.pla.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.huewu.pla.lib.a.a_2;

/**
 * Stand-in for PinterestLikeAdapterView's MultiColumnPullToRefreshListView: the two-column list,
 * refreshed by pulling down from its top; a() ends the refresh. Its refresh header counts as the
 * first row, so item clicks report positions one ahead of the adapter's.
 */
public class MultiColumnPullToRefreshListView extends a_2 {
	private i refreshListener;
	private boolean refreshing;
	private float downY;

	public MultiColumnPullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int headerCount() {
		return 1;
	}

	public void setOnRefreshListener(i listener) {
		refreshListener = listener;
	}

	/** Ends the refresh. */
	public void a() {
		refreshing = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP && !refreshing && refreshListener != null
				&& !canScrollVertically(-1) && event.getY() - downY > getHeight() / 4f) {
			refreshing = true;
			refreshListener.a();
		}
		return super.onTouchEvent(event);
	}
}
