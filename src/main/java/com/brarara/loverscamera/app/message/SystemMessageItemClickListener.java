/*
 * Item click listener that SystemMessageFragment sets on the system message list. Its onItemClick
 * body is empty, so tapping a row does nothing beyond the list's own default handling.
 */
package com.brarara.loverscamera.app.message;

import android.view.View;
import android.widget.AdapterView;

/**
 * <strong>项点击事件</strong>
 * <p>系统消息项。</p>
 */
class SystemMessageItemClickListener implements AdapterView.OnItemClickListener{
	
	final SystemMessageFragment fragment;
	SystemMessageItemClickListener(SystemMessageFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
	}
	
}
