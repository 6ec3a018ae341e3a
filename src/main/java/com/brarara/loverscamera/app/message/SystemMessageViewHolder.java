/*
 * Holds the time and content text views of one system message row, so SystemMessageAdapter.getView
 * can set their text without searching the row again.
 */
package com.brarara.loverscamera.app.message;

import android.widget.TextView;

/**
 * <strong>系统消息item行</strong>
 * <p>相当于安卓原生组件中的ViewHolder，用来保存界面控件的引用</p>
 */
class SystemMessageViewHolder{
	final SystemMessageAdapter adapter;
	SystemMessageViewHolder(SystemMessageAdapter adapter)
	{
		this.adapter = adapter;
	}
	TextView timeView;			//时间item列
	TextView contentView;         //内容item列
}
