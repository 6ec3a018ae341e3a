/*
 * Feeds the series grid from a file array. Item views are inflated once and reused through a
 * ViewHolder tag, and each cell's thumbnail comes from the owning panel's loadBitmap and shared
 * cache. The cell's image view is tagged with its file, which SeriesItemClickListener reads back
 * on a tap.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brarara.sdk.imagebeauty.ResLayouts;
import com.brarara.sdk.imagebeauty.ResIds;

import java.io.File;

class FileGridAdapter extends BaseAdapter {
	private Context context;
	private File[] files;
	final SeriesPanel owner;

	/**
	 * 
	 * @param seriesPanel Panel.
	 * @param activity the activity to create grid adapter.
	 */
	public FileGridAdapter(final SeriesPanel seriesPanel, final Context activity) {
		super();
		this.owner = seriesPanel;
		this.context = activity;
	}
	
	/**
	 * 
	 * @param files files array.
	 */
	public void setFiles(File[] files) {
		this.files = files;
	}

	@Override
	public int getCount() {
		// A null array, which listFiles returns for a missing directory, yields an empty grid.
		return null == files ? 0 : files.length;
	}

	@Override
	public Object getItem(final int position) {
		return null == files ? null : files[position];
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		ViewHolder holder;
		// A reused cell keeps its earlier holder, so only the bitmap and the tag are rebound
		// below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					ResLayouts.ib_series_item, parent, false);
			holder = new ViewHolder(this);
			holder.thumbnail = (ImageView) convertView
					.findViewById(ResIds.series_item_imageview);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}

		holder.thumbnail.setImageBitmap(owner.loadBitmap(files[position], owner.bitmapCache));
		holder.thumbnail.setTag(files[position]);
		return convertView;
	}
}
