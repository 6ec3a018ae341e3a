/*
 * Opens ActivitySoftwareInfo for a tapped search result, passing the item's id as the softId
 * extra.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

class SearchItemClickListener implements AdapterView.OnItemClickListener {

	final ActivitySearch activity;
	
	SearchItemClickListener(ActivitySearch activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// The position is used as the index into searchSource's items, so it relies on rows
		// matching getItems() order.
		SoftwareItem item = activity.searchSource.getItems().get(position);
		
		Intent intent = new Intent(activity, ActivitySoftwareInfo.class);
		intent.putExtra("softId", item.id);
		activity.startActivity(intent);
	}
}
