/*
 * Opens ActivitySoftwareInfo for the tapped row of the type info list, passing the item's id as
 * the "softId" extra. The position indexes listAdapter.getItems() directly, so that list must be
 * in row order.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

/**
 * 用户点击列表中的某一项时的事件监听
 */
class SoftwareItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * 当前界面
	 */
	final ActivityTypeInfoList activity;

	/**
	 * @param activity
	 *            当前界面
	 */
	SoftwareItemClickListener(ActivityTypeInfoList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SoftwareItem item = activity.listAdapter.getItems().get(position);
		Intent intent = new Intent(activity, ActivitySoftwareInfo.class);
		intent.putExtra("softId", item.id);
		activity.startActivity(intent);
	}
}
