/*
 * Builds search result rows, each with an icon, name, developer text and rating image, reusing
 * recycled views through a SoftwareViewHolder kept in the view's tag. Icons load through
 * activity.session only when loggedIn is true, with activity.verified passed along.
 * SoftwareIconCallback receives icons that arrive after the row is drawn.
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

import com.lanvetro.market.image.SoftwareItem;
import com.lanvetro.market.image.SoftwareViewHolder;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.list.ImageLoadOptions;

class SoftwareListAdapter extends BaseListAdapter<SoftwareItem> {

	/**
	 * 当前界面
	 */
	final ActivitySearch activity;

	ListView listView;

	public SoftwareListAdapter(ActivitySearch activity, ListView listView,
			Context context, int resource, int textViewResourceId,
			ImageLoadOptions imageLoadOptions) {
		super(listView, context, resource, textViewResourceId, imageLoadOptions);
		this.activity = activity;
		this.listView = listView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SoftwareViewHolder holder = null;
		// A new row inflates mk_it_software and attaches its holder, and a recycled row reads the
		// holder back from its tag. Every row built here must therefore carry one.
		if (convertView == null) {
			LayoutInflater mInflater = activity.getLayoutInflater();
			convertView = mInflater.inflate(LayoutIds.mk_it_software, parent,
					false);
			holder = new SoftwareViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (SoftwareViewHolder) convertView.getTag();
		}
		SoftwareItem item = getItem(position);
		TextView name = holder.getNameView();
		TextView remark = holder.getDeveloperView();

		ImageView ratingView = holder.getAvgView();

		ImageView iconView = holder.getIconView();
		iconView.setTag(item.icon);
		// 如果想不使用异步加载，直接输入 Drawable icon = null;
		Drawable icon = null;
		if (activity.loggedIn) {
			icon = activity.session.load(item.icon,
					getContext(), activity.verified,
					new SoftwareIconCallback(this));
		}
		// Any null icon, including every icon while loggedIn is false, shows the empty
		// placeholder, so a recycled row never keeps the previous item's picture.
		if (icon == null) {
			iconView.setImageResource(ResourceIds.mk_icon_empty);
		} else {
			iconView.setImageDrawable(icon);
		}
		// 显示名称
		name.setText(item.name);

		remark.setText(item.develope); // 简介

		int rate = item.avg;

		// avg values 0 to 5 pick the matching rating image; anything else, including a negative
		// value, shows mk_rating_5.
		switch (rate) {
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
		default:
			ratingView.setImageResource(ResourceIds.mk_rating_5);
			break;
		}

		return convertView;
	}
}
