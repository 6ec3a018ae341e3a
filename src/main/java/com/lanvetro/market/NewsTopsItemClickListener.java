/*
 * Opens the detail screen for a tapped row: the click position indexes the activity's newsSource
 * list, and that entry's id is passed to ActivitySoftwareInfo.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

class NewsTopsItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * 结构实例
	 */
	final ActivityNewsTopsList activity;
	/**
	 * 构造函数
	 * @param activity 对象
	 */
	NewsTopsItemClickListener(ActivityNewsTopsList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(
			AdapterView<?> parent,
			View view,
			int position,
			long id) {
		// position indexes newsSource directly, so list rows must follow that list's order.
		SoftwareItem s =	activity.newsSource.getItems().get(position);
		//详情
		Intent intent = new Intent(activity, ActivitySoftwareInfo.class);
		// The id is delivered under the "softId" key.
		intent.putExtra("softId", s.id);
		//新界面
		activity.startActivity(intent);
	}
}
