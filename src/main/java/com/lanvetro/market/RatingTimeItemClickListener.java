/*
 * Opens ActivitySoftwareInfo for a tapped row of the rating-time list, passing the item's id as
 * the softId extra.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.SoftwareItem;

class RatingTimeItemClickListener implements AdapterView.OnItemClickListener {

	final ActivityRatingTimeList activity;
	
	RatingTimeItemClickListener(ActivityRatingTimeList activity) {
		
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// The row position is used directly as the index into ratingSource's items, so it relies
		// on rows being in getItems() order.
		SoftwareItem item = activity.ratingSource.getItems().get(position);
		Intent intent = new Intent(activity, ActivitySoftwareInfo.class);
		intent.putExtra("softId", item.id);
		activity.startActivity(intent);
	}
}
