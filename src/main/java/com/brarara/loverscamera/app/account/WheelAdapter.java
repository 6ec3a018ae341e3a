/*
 * Supplies one TextView per WheelItem to a wheel view. Each view is centered with 20 dip text,
 * sized by itemWidth and itemHeight, and takes its text and color from its item. setItems swaps
 * the whole list and notifies observers so the wheel redraws.
 */
package com.brarara.loverscamera.app.account;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarara.loverscamera.ui.wheel.WheelLayoutParams;
import com.brarara.loverscamera.util.ViewUtils;

import java.util.ArrayList;

public class WheelAdapter extends BaseAdapter {

	ArrayList<WheelItem> items = null;
	int itemWidth = -1;
	/**
	 * Starts as 50, and the constructor replaces it with ViewUtils.dipToPx of that value.
	 */
	int itemHeight = 50;

	Context context = null;

	final MyAccountActivity activity;

	public WheelAdapter(MyAccountActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		itemHeight = (int) ViewUtils.dipToPx(context, itemHeight);
	}

	public void setItems(ArrayList<WheelItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is not asked for rows before setItems.
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		TextView tvItem = null;

		// A new TextView is built only when none is recycled; a recycled view is cast back and
		// reused.
		if (view == null) {
			view = new TextView(context);
			view.setLayoutParams(new WheelLayoutParams(itemWidth, itemHeight));
			tvItem = (TextView) view;
			tvItem.setGravity(Gravity.CENTER);
			tvItem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
			tvItem.setTextColor(Color.BLACK);
		}

		if (tvItem == null)
			tvItem = (TextView) view;
		// Relies on a non-null list, which holds whenever getCount is above zero.
		WheelItem item = items.get(position);
		tvItem.setText(item.text);
		// The color is set on every bind, replacing the initial black, so a recycled view shows
		// the current item's color.
		tvItem.setTextColor(item.textColor);
		return view;
	}

}
