/*
 * Renders each SoftwareItem of the resources list as a row with an icon, name, developer and
 * rating image, reusing rows through a SoftwareViewHolder kept in the view's tag. Icons are
 * requested from the activity's session only while activity.loggedIn is set, with a
 * ResourcesIconCallback bound to this adapter passed along. A null result leaves the placeholder
 * icon in place.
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

class ResourcesAdapter extends BaseListAdapter<SoftwareItem> {

	final ActivityResourcesInfoList activity;
	ListView listView;
	
	public ResourcesAdapter(ActivityResourcesInfoList activity, ListView listView,
			Context context, int loadingLayout, int reloadingLayout, 
			ImageLoadOptions options) {
		super(listView, context, loadingLayout, reloadingLayout, options);
		this.activity = activity;
		this.listView = listView;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
	
		SoftwareViewHolder holder = null;
		// Inflation and holder creation happen only for a fresh row; recycled rows bring their
		// holder back through the tag.
		if (convertView == null) {
			
			convertView = activity.getLayoutInflater().inflate(LayoutIds.mk_it_software, parent,false);
			holder = new SoftwareViewHolder(convertView);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (SoftwareViewHolder) convertView.getTag();
		}
		
		final SoftwareItem item = getItem(position);
		
		TextView titleView = holder.getNameView();
		TextView subtitleView =  holder.getDeveloperView();
		ImageView ratingView =  holder.getAvgView();
		ImageView iconView =  holder.getIconView();
		
		// Setting the tag first keeps a recycled row labelled with the icon of the item it is now
		// bound to.
		iconView.setTag(item.icon);
		Drawable iconImg = null;
		if(activity.loggedIn)
		{
			iconImg = activity.session.load(item.icon, getContext(),activity.verified,new ResourcesIconCallback(this));
		}
		// Null means either that the user is not logged in or that the loader has no drawable yet.
		if(iconImg==null)
		{
			iconView.setImageResource(ResourceIds.mk_icon_empty);
		}
		else
		{
			iconView.setImageDrawable(iconImg);
		}

		titleView.setText(item.name);
		subtitleView.setText(item.develope);
		switch (item.avg)
		{
			case 0:
				ratingView.setImageResource(ResourceIds.mk_rating_0);
			break;
			case 1:
				ratingView.setImageResource(ResourceIds.mk_rating_1);
			break;
			case 2:
				ratingView.setImageResource(ResourceIds.mk_rating_2);
			break;
			case 3:
				ratingView.setImageResource(ResourceIds.mk_rating_3);
			break;
			case 4:
				ratingView.setImageResource(ResourceIds.mk_rating_4);
			break;
			case 5:
				ratingView.setImageResource(ResourceIds.mk_rating_5);
			break;
			// Averages outside 0 to 5 fall back to the full rating; for example, avg 7 or -1 shows
			// mk_rating_5, unlike the zero fallback in RatingTimeAdapter.
			default:
				ratingView.setImageResource(ResourceIds.mk_rating_5);
			break;
		}
		
		return convertView;
	}

}
