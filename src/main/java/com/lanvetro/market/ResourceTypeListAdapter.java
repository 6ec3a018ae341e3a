/*
 * Fills the category rows of ActivityTypeResourceList. getView reuses rows through TypeViewHolder,
 * tags each icon view with its URL and asks the activity's statusFlags loader for the icon only
 * while the activity reports a network. A load that finishes later reaches the row through
 * ResourceTypeIconLoadCallback, which finds the view by that URL tag.
 */
package com.lanvetro.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.TypeItem;
import com.lanvetro.market.image.TypeViewHolder;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.list.ImageLoadOptions;

class ResourceTypeListAdapter extends BaseListAdapter<TypeItem>{
	final ActivityTypeResourceList activity;
	/**
	 * Kept so ResourceTypeIconLoadCallback can search it for the tagged icon view.
	 */
	ListView listView;
	
	/**
	 * The list view goes both to the base class and to listView; the two layout ids and the
	 * options are passed up unchanged.
	 */
	public ResourceTypeListAdapter(ActivityTypeResourceList activity, ListView _ListView, Context context, int prefixClassNameId, int classNameId, ImageLoadOptions options) {
		super(_ListView, context, prefixClassNameId, classNameId, options);
		this.activity = activity;
		listView = _ListView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypeViewHolder holder;
		// A new row is inflated and tagged only when none is offered. A recycled view must already
		// hold a TypeViewHolder, or the cast fails.
		if(convertView==null) {
			convertView = activity.getLayoutInflater().inflate(LayoutIds.mk_it_type,parent,false);
			holder = new TypeViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (TypeViewHolder)convertView.getTag();
		}

		TypeItem item = getItem(position);
		
		TextView view1 = holder.getNameView();
		TextView view2 = holder.getRemarkView();
		ImageView view3 = holder.getIconView();

		// The icon URL goes on the view before the load starts, replacing the URL of any earlier
		// item on this row.
		view3.setTag(item.icon);
		
		Drawable pic = null;
		
		if(activity.networkAvailable) {
			// The wifi flag goes along with the URL and context, and every bind creates a new
			// callback instance.
			pic = activity.statusFlags.load(item.icon, getContext(), activity.wifiConnected, new  ResourceTypeIconLoadCallback(this));
		}
		
		// No network or no ready image gives null. The empty icon then replaces whatever a
		// recycled row last showed.
		if(pic==null) {
			view3.setImageResource(ResourceIds.mk_icon_empty);
		}
		else {
			view3.setImageDrawable(pic);
		}
		
		// Both texts are set on every bind, so a recycled row never keeps the earlier item's name
		// or remark.
		view1.setText(item.name);
		view2.setText(item.remark);

		return convertView;
	}
}
