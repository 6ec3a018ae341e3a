package com.brarara.loverscamera.ui.SwipeMenuListView;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One row of a SwipeMenuListView: the adapter's view across the full width, its menu buttons laid
 * out to the right of it; scrolling the row reveals them.
 */
class SwipeMenuLayout extends ViewGroup {

	View content;

	final SwipeMenu menu;

	int position;

	SwipeMenuLayout(View content, SwipeMenu menu, final SwipeMenuListView list) {
		super(menu.getContext());
		this.content = content;
		this.menu = menu;
		addView(content);
		for (int i = 0; i < menu.getMenuItems().size(); i++) {
			SwipeMenuItem item = menu.getMenuItems().get(i);
			TextView button = new TextView(getContext());
			button.setGravity(Gravity.CENTER);
			button.setText(item.title);
			if (item.titleSize > 0) {
				button.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.titleSize);
			}
			button.setTextColor(item.titleColor);
			if (item.background != 0) {
				button.setBackgroundResource(item.background);
			}
			if (item.icon != 0) {
				button.setCompoundDrawablesWithIntrinsicBounds(0, item.icon, 0, 0);
			}
			final int index = i;
			button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					list.onMenuItemClick(SwipeMenuLayout.this, index);
				}
			});
			addView(button, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
		}
	}

	void setContent(View view) {
		if (view != content) {
			removeView(content);
			content = view;
			addView(view, 0);
		}
	}

	int getMenuWidth() {
		int width = 0;
		for (SwipeMenuItem item : menu.getMenuItems()) {
			width += item.width;
		}
		return width;
	}

	boolean isOpen() {
		return getScrollX() > 0;
	}

	void swipe(int x) {
		scrollTo(Math.max(0, Math.min(x, getMenuWidth())), 0);
	}

	void open() {
		swipe(getMenuWidth());
	}

	void close() {
		swipe(0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		int height = content.getMeasuredHeight();
		for (int i = 1; i < getChildCount(); i++) {
			View button = getChildAt(i);
			button.measure(MeasureSpec.makeMeasureSpec(button.getLayoutParams().width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = content.getMeasuredWidth();
		content.layout(0, 0, x, content.getMeasuredHeight());
		for (int i = 1; i < getChildCount(); i++) {
			View button = getChildAt(i);
			button.layout(x, 0, x + button.getMeasuredWidth(), button.getMeasuredHeight());
			x += button.getMeasuredWidth();
		}
	}
}
