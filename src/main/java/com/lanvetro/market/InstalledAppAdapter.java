/*
 * Builds rows for the installed-apps list from ActivitySystem.appList, showing icon, name and
 * version. A row's button becomes an upgrade button when activity.params maps the row's position
 * to that same position, and an uninstall button otherwise. Either click listener is given the
 * row's entry.
 */
package com.lanvetro.market;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvetro.market.image.AppEntry;

import java.util.ArrayList;

class InstalledAppAdapter extends ArrayAdapter<AppEntry> {
	/**
	 * 当前界面
	 */
	final ActivitySystem activity;

	public InstalledAppAdapter(ActivitySystem activity, Context context,
			ArrayList<AppEntry> appList) {
		super(context, 0, appList);
		this.activity = activity;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows read the static ActivitySystem.appList, not the list given to the constructor. Each
		// row also stores its position in the entry so the click listeners can report which row
		// was tapped.
		final AppEntry entry = ActivitySystem.appList.get(position);
		entry.position = position;
		View v = convertView;
		if (null == v) {
			v = activity.getLayoutInflater().inflate(LayoutIds.mk_it_system,
					parent, false);
		}
		ImageView icon = (ImageView) v.findViewById(ViewIds.mk_icon);
		icon.setImageDrawable(entry.icon);
		TextView name = (TextView) v.findViewById(ViewIds.mk_name);
		name.setText(entry.name);
		TextView version = (TextView) v.findViewById(ViewIds.mk_version);
		version.setText(entry.version);
		if (Integer.valueOf(entry.position).equals(
				activity.params.get(entry.position))) {
			Button button = (Button) v
					.findViewById(ViewIds.mk_btn_uninstall);
			// Recycled views keep the button, so the tag saves the original label the first time
			// it is swapped for the upgrade text, and the else branch puts that label back.
			if (button.getTag() == null) {
				button.setTag(button.getText());
			}
			button.setText(StringResources.mk_test_shengji);
			button.setOnClickListener(new UpdateClickListener(this, entry));
		} else {
			Button button = (Button) v
					.findViewById(ViewIds.mk_btn_uninstall);
			if (button.getTag() != null) {
				button.setText((CharSequence) button.getTag());
			}
			button.setOnClickListener(new UninstallClickListener(this, entry));
		}
		return v;
	}
}
