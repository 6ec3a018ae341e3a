/*
 * Builds the swipe menu for each system message row. The menu has a single delete item whose size,
 * title and color come from the fragment's resources. Because it is the only item it sits at index
 * 0, which SystemMessageMenuItemListener treats as delete.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenu;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuCreator;
import com.brarara.loverscamera.ui.SwipeMenuListView.SwipeMenuItem;

/**
 * <strong>系统消息列表项创建者</strong>
 *
 */
class SystemMessageMenuCreator implements SwipeMenuCreator{
	
	final SystemMessageFragment fragment;
	SystemMessageMenuCreator(SystemMessageFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void create(SwipeMenu menu) {
		// Reads the fragment's activity and resources, so the menu can only be built while the
		// fragment is attached.
		SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.activity);
		deleteItem.setIcon(R.drawable.system_list_del);
		deleteItem.setWidth(fragment.getResources().getDimensionPixelOffset(R.dimen.system_del_btn_width));
		deleteItem.setTitle(fragment.getString(R.string.delete));
		deleteItem.setTitleSize(fragment.getResources().getDimensionPixelSize(R.dimen.system_del_btn_text_size));
		deleteItem.setTitleColor(fragment.getResources().getColor(R.color.system_del_btn_bg_1));
		menu.addMenuItem(deleteItem);
	}
}
