package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

/**
 * A row of the hot list opens the app's detail page.
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {
	final ActivityNewsHotList activity;

	NewsItemClickListener(ActivityNewsHotList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the data source's item list directly, so rows and items must stay
		// in the same order.
		SoftwareItem item = activity.newsDataSource.getItems().get(position);
		Intent intent = new Intent(activity, ActivitySoftwareInfo.class);
		// id is an int, so the extra is stored as an int and must be read back as one.
		intent.putExtra("softId", item.id);
		activity.startActivity(intent);
	}
}
