package com.brarara.loverscamera.ui.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A vertical wheel over an adapter: the current item sits in the middle with two rows above and
 * below. Dragging moves the rows; on release the wheel settles on the nearest item and tells its
 * listener.
 */
public class WheelView extends AdapterView<Adapter> {
	private static final int VISIBLE_ROWS = 5;

	private Adapter adapter;
	private int current;
	private int offset;
	private int firstPosition;
	private float lastY;
	private OnWheelChangedListener endFlingListener;

	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			clampCurrent();
			requestLayout();
			invalidate();
		}

		@Override
		public void onInvalidated() {
			onChanged();
		}
	};

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		current = 0;
		offset = 0;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		return getChildAt(current - firstPosition);
	}

	@Override
	public void setSelection(int position) {
		setCurrentItem(position, false);
	}

	/** Moves to the item without telling the listener. */
	public void setCurrentItem(int position, boolean animated) {
		current = position;
		offset = 0;
		clampCurrent();
		requestLayout();
		invalidate();
	}

	@Override
	public int getSelectedItemPosition() {
		return current;
	}

	public void setOnEndFlingListener(OnWheelChangedListener listener) {
		endFlingListener = listener;
	}

	private int count() {
		return adapter == null ? 0 : adapter.getCount();
	}

	private void clampCurrent() {
		current = Math.max(0, Math.min(current, count() - 1));
	}

	private int rowHeight() {
		View first = getChildCount() > 0 ? getChildAt(0) : null;
		int height = first != null ? first.getMeasuredHeight() : 0;
		return height > 0 ? height : Math.max(1, getHeight() / VISIBLE_ROWS);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int rowHeight = 0;
		if (count() > 0) {
			View row = adapter.getView(current, null, this);
			measureRow(row, width);
			rowHeight = row.getMeasuredHeight();
		}
		setMeasuredDimension(width, resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
	}

	private void measureRow(View row, int width) {
		ViewGroup.LayoutParams lp = row.getLayoutParams();
		int heightSpec = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		removeAllViewsInLayout();
		int width = right - left;
		int center = (bottom - top) / 2;
		int half = VISIBLE_ROWS / 2 + 1;
		firstPosition = Math.max(0, current - half);
		for (int i = current - half; i <= current + half; i++) {
			if (i < 0 || i >= count()) {
				continue;
			}
			View row = adapter.getView(i, null, this);
			ViewGroup.LayoutParams lp = row.getLayoutParams();
			addViewInLayout(row, -1, lp != null ? lp : generateDefaultLayoutParams(), true);
			measureRow(row, width);
			int height = row.getMeasuredHeight();
			int y = center - height / 2 + (i - current) * height - offset;
			row.layout(0, y, width, y + height);
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new WheelLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || count() == 0) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		case MotionEvent.ACTION_MOVE:
			scrollRows(lastY - event.getY());
			lastY = event.getY();
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			scrollRows(lastY - event.getY());
			offset = 0;
			requestLayout();
			playSoundEffect(android.view.SoundEffectConstants.CLICK);
			if (endFlingListener != null) {
				endFlingListener.onChanged(this);
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	/** Adds dy pixels of travel, stepping the current item each half row. */
	private void scrollRows(float dy) {
		int height = rowHeight();
		offset += (int) dy;
		while (offset > height / 2 && current < count() - 1) {
			current++;
			offset -= height;
		}
		while (offset < -height / 2 && current > 0) {
			current--;
			offset += height;
		}
		offset = Math.max(-height / 2, Math.min(offset, height / 2));
		requestLayout();
	}
}
