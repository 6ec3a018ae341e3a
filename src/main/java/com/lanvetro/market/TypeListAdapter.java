/*
 * Builds rows for the category list with an icon, name and remark, reusing recycled views through
 * a TypeViewHolder kept in each view's tag. Icons load through activity.statusFlags only when
 * networkAvailable is true, with wifiConnected passed along. TypeIconCallback receives icons that
 * arrive after the row is drawn.
 */
package com.lanvetro.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.TypeItem;
import com.lanvetro.market.image.TypeViewHolder;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.list.ImageLoadOptions;

class TypeListAdapter extends
		BaseListAdapter<TypeItem> {

	/**
	 * 当前界面
	 */
	final ActivityTypeGameList activity;

	ListView listView;

	public TypeListAdapter(ActivityTypeGameList activity, ListView listView,
			Context context, int resource, int textViewResourceId,
			ImageLoadOptions imageLoadOptions) {
		super(listView, context, resource, textViewResourceId, imageLoadOptions);
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypeViewHolder holder = null;
		// New rows inflate mk_it_type and attach a holder, and recycled rows read it back from the
		// tag, so every row built here carries one.
		if (convertView == null) {
			LayoutInflater mInflater = activity.getLayoutInflater();
			convertView = mInflater.inflate(LayoutIds.mk_it_type, parent, false);
			holder = new TypeViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (TypeViewHolder) convertView.getTag();
		}
		TypeItem item = getItem(position);
		TextView name = holder.getNameView();
		TextView remark = holder.getRemarkView();

		ImageView iconView = holder.getIconView();
		iconView.setTag(item.icon);
		// 如果想不使用异步加载，直接输入 Drawable icon = null;
		Drawable icon = null;
		if (activity.networkAvailable) {
			icon = activity.statusFlags.load(item.icon,
					getContext(), activity.wifiConnected,
					new TypeIconCallback(this));
		}
		// A null icon, including every icon while the network is unavailable, shows the empty
		// placeholder so recycled rows do not keep an old picture.
		if (icon == null) {
			iconView.setImageResource(ResourceIds.mk_icon_empty);
		} else {
			iconView.setImageDrawable(icon);
		}
		// 显示名称
		name.setText(item.name);

		remark.setText(item.remark); // 简介

		return convertView;
	}
}
