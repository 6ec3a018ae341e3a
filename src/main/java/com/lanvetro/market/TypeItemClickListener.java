/*
 * Opens ActivityTypeInfoList for the tapped category row, passing its id as "typeId" and its name
 * as "name". The position indexes listAdapter.getItems() directly, so that list must be in row
 * order.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.TypeItem;

/**
 * 用户点击列表中的某一项时的事件监听
 */
class TypeItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * 当前界面
	 */
	final ActivityTypeGameList activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	TypeItemClickListener(ActivityTypeGameList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TypeItem item = activity.listAdapter.getItems().get(position);
		Intent intent = new Intent(activity, ActivityTypeInfoList.class);
		intent.putExtra("typeId", item.id);
		intent.putExtra("name", item.name);
		activity.startActivity(intent);
	}
}
