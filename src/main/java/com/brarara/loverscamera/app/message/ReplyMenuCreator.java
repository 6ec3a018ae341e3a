/*
 * Builds the swipe menu for each row with a single delete item, styled from the fragment's
 * resources: background selector, width, title, title size and highlight color. As the only item
 * it has index 0, which MenuItemSelectListener maps to deleteEntry.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenu;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuCreator;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuItem;

class ReplyMenuCreator implements SwipeMenuCreator {

	final ReplyCommentFragment fragment;

	ReplyMenuCreator(ReplyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem delete = new SwipeMenuItem(fragment.activity);
		delete.setBackground(R.drawable.delete_swipe_menu_selector);
		delete.setWidth(fragment.getResources().getDimensionPixelOffset(
				R.dimen.width_action_wide));
		delete.setTitle(fragment.getString(R.string.delete));
		delete.setTitleSize(fragment.getResources().getDimensionPixelSize(
				R.dimen.text_size_action));
		delete.setTitleColor(fragment.getResources().getColor(
				R.color.text_action_highlight));
		menu.addMenuItem(delete);
	}

}
