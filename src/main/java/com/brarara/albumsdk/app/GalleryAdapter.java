/*
 * Hands each grid cell a center-cropped ImageView, size by size, reusing recycled views; item ids
 * are simply positions.
 */
package com.brarara.albumsdk.app;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Square thumbnails of the album's photos.
 */
class GalleryAdapter extends BaseAdapter {
	final Gallery gallery;
	final List<Uri> photos;
	final int size;

	GalleryAdapter(Gallery aGallery, List<Uri> aPhotos, int aSize) {
		this.gallery = aGallery;
		this.photos = aPhotos;
		this.size = aSize;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view = (ImageView) convertView;
		// Layout params and scale type are set only when a new view is created; a recycled view
		// keeps them.
		if (view == null) {
			view = new ImageView(gallery);
			view.setLayoutParams(new AbsListView.LayoutParams(size, size));
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// The bitmap is decoded again on every bind, so a recycled view never keeps the previous
		// photo; a null result leaves the cell blank.
		view.setImageBitmap(gallery.decodeThumbnail(photos.get(position), size));
		return view;
	}
}
