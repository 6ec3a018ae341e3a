/*
 * Handles a tap on a swipe menu button. Index 0, the delete item added by
 * SystemMessageMenuCreator, passes that row's entry to deleteEntry; any other index does nothing.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.ui.SwipeMenuListView.OnMenuItemClickListener;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenu;

/**
 * <strong>按钮事件侦听器</strong>
 */
class SystemMessageMenuItemListener implements OnMenuItemClickListener{
	
	final SystemMessageFragment fragment;
	SystemMessageMenuItemListener(SystemMessageFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public boolean onMenuItemClick(final int position, final SwipeMenu menu, final int index) {
		// Looks the entry up by list position in the fragment's entries, the same list the adapter
		// displays.
		final SystemMessageEntry entry = fragment.entries.get(position);
		switch (index) {
		case 0:
			fragment.deleteEntry(entry);
			break;
		}
		
		return false;
	}
}
