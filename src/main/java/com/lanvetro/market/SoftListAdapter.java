/*
 * Fills SoftwareItem rows for an ActivityTypeInfoList. getView reuses convertView when given,
 * caching its child views in a SoftwareViewHolder kept as the row's tag, then sets the name,
 * developer, icon and rating image. The icon is requested from the activity's statusFlags loader,
 * with wifiConnected and a SoftIconLoadCallback on this adapter, only while networkAvailable is
 * set.
 */
package com.lanvetro.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.SoftwareItem;
import com.lanvetro.market.image.SoftwareViewHolder;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.list.ImageLoadOptions;

// **********************************************
// 应用列表适配
// **********************************************
class SoftListAdapter extends BaseListAdapter<SoftwareItem>{
	final ActivityTypeInfoList activity;
	ListView listView;
	
	public SoftListAdapter(ActivityTypeInfoList activity, ListView _ListView, Context context, int prefixClassNameId, int classNameId, ImageLoadOptions options) {
		super(_ListView, context, prefixClassNameId, classNameId, options);
		this.activity = activity;
		listView = _ListView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SoftwareViewHolder holder;
		// Only new rows are inflated and given a holder; recycled rows already carry it as their
		// tag.
		if(convertView==null) {
			convertView = activity.getLayoutInflater().inflate(LayoutIds.mk_it_software,parent,false);
			holder = new SoftwareViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (SoftwareViewHolder)convertView.getTag();
		}

		SoftwareItem item = getItem(position);
		
		TextView view1 = holder.getNameView();
		TextView view2 = holder.getDeveloperView();
		ImageView view3 = holder.getAvgView();
		ImageView view4 = holder.getIconView();

		// Reset on each call so a recycled row's icon view drops the previous item's key.
		view4.setTag(item.icon);
		
		Drawable pic = null;
		
		if(activity.networkAvailable) {
			pic = activity.statusFlags.load(item.icon, getContext(), activity.wifiConnected, new SoftIconLoadCallback(this));
		}
		
		// Null when the network flag is off or when load returns nothing; either way the empty
		// icon replaces the recycled row's old image.
		if(pic==null) {
			view4.setImageResource(ResourceIds.mk_icon_empty);
		}
		else {
			view4.setImageDrawable(pic);
		}
		
		view1.setText(item.name);
		view2.setText(item.develope);
		
		switch(item.avg) {
		case 0:
			view3.setImageResource(ResourceIds.mk_rating_0);
			break;
		case 1:
			view3.setImageResource(ResourceIds.mk_rating_1);
			break;
		case 2:
			view3.setImageResource(ResourceIds.mk_rating_2);
			break;
		case 3:
			view3.setImageResource(ResourceIds.mk_rating_3);
			break;
		case 4:
			view3.setImageResource(ResourceIds.mk_rating_4);
			break;
		case 5:
			view3.setImageResource(ResourceIds.mk_rating_5);
			break;
		// Any other avg, such as 7 or -1, also gets mk_rating_5.
		default:
			view3.setImageResource(ResourceIds.mk_rating_5);
			break;
		}
		
		return convertView;
	}
}
