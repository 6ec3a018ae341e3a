/*
 * Opens ActivityTypeInfoList for a tapped category row, passing that TypeItem's id and name as the
 * "typeId" and "name" extras.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.TypeItem;

class SoftTypeItemClickListener implements AdapterView.OnItemClickListener{
	final ActivityTypeSoftList activity;
	
	SoftTypeItemClickListener(ActivityTypeSoftList activity) {
		this.activity =activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes the adapter's item list directly, so it must lie within that list.
		TypeItem item = activity.listAdapter.getItems().get(position);
		Intent intent = new Intent(activity, ActivityTypeInfoList.class);
		intent.putExtra("typeId", item.id);
		intent.putExtra("name", item.name);
		activity.startActivity(intent);
	}

}
