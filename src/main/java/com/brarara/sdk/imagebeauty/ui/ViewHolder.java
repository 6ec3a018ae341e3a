package com.brarara.sdk.imagebeauty.ui;

import android.widget.ImageView;

 /**
  * Keeps a grid item's thumbnail view so recycled items skip findViewById.
  */
 class ViewHolder {
	/**
	 * 
	 * @param fileGridAdapter the adapter to create viewholder.
	 */
	ViewHolder(final FileGridAdapter fileGridAdapter) {
		super();
		this.adapter = fileGridAdapter;
	}

	final FileGridAdapter adapter;
	ImageView thumbnail;
}
