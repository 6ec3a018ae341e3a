/*
 * Forwards a tap on a list row to the fragment's onEntryClicked by position. Any exception thrown
 * there is caught and only printed, so the tap cannot crash the list.
 */
package com.brarara.loverscamera.app.message;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

	final ReplyCommentFragment fragment;

	ItemClickListener(ReplyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			fragment.onEntryClicked(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
