/*
 * Opens the resource list for a tapped category. It reads the adapter of ActivityTypeResourceList,
 * so this listener and that adapter must belong to the same activity.
 */
package com.lanvetro.market;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanvetro.market.image.TypeItem;

class ResourceTypeItemClickListener implements AdapterView.OnItemClickListener{
	final ActivityTypeResourceList activity;
	
	ResourceTypeItemClickListener(ActivityTypeResourceList activity) {
		this.activity =activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The clicked position indexes the adapter's items directly. The next screen gets the type
		// id and name under "typeId" and "name".
		TypeItem item = activity.listAdapter.getItems().get(position);
		Intent intent = new Intent(activity, ActivityResourcesInfoList.class);
		// TypeItem.id is an int, so the extra is stored as an int and the receiver must read it
		// back with getIntExtra.
		intent.putExtra("typeId", item.id);
		intent.putExtra("name", item.name);
		activity.startActivity(intent);
	}

}
