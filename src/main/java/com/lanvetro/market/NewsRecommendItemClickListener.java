/*
 * Opens the detail screen for a tapped row: the click position indexes the activity's newsSource
 * list, and that entry's id is sent to ActivitySoftwareInfo.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

class NewsRecommendItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * 结构实例
	 */
	final ActivityNewsRecommendList activity;
	/**
	 * 构造函数
	 * @param act 对象
	 */
	NewsRecommendItemClickListener(
			ActivityNewsRecommendList act) {
		activity = act;
	}
	@Override
	public void onItemClick(
			AdapterView<?> parent, 
			View view,
			int position,
			long id) {
		// position indexes newsSource directly, so list rows must match that list's order.
		SoftwareItem softList = 
			activity.newsSource.getItems()
				.get(position);
		//详情
		Intent intent = new Intent(activity,
				ActivitySoftwareInfo.class);
		// The detail screen receives the id under the "softId" key.
		intent.putExtra("softId", softList.id);
		//新界面
		activity.startActivity(intent);
	}
}
