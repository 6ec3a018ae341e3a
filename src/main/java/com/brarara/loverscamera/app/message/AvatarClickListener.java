/*
 * Opens the sender's home page when a row's avatar is tapped. The avatar's tag, set by the adapter
 * in getView, holds the row position used to find the entry in the fragment's list.
 */
package com.brarara.loverscamera.app.message;

import android.view.View;

import com.brarara.loverscamera.entry.PersonalMessageEntry;

class AvatarClickListener implements View.OnClickListener {

	final MessageListAdapter adapter;

	AvatarClickListener(MessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		try {
			int viewPosition = (Integer) view.getTag();
			PersonalMessageEntry entry = adapter.fragment.entries
					.get(viewPosition);
			adapter.activity.visitHomePage(entry.userID);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
