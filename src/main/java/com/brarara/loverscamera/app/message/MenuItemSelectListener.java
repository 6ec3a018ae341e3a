/*
 * Handles a tap on a swiped row's menu. It looks up the fragment's entry at the row position, and
 * menu index 0, the only item ReplyMenuCreator adds, sends that entry to deleteEntry.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.ui.SwipeMenuListView.OnMenuItemClickListener;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenu;

class MenuItemSelectListener implements OnMenuItemClickListener {

	final ReplyCommentFragment fragment;

	MenuItemSelectListener(ReplyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		PersonalMessageEntry clickedItem = fragment.entries.get(position);
		switch (index) {
		case 0:
			fragment.deleteEntry(clickedItem);
			break;
		}
		return false;
	}
}
