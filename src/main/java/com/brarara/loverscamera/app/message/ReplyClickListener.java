/*
 * Opens the tapped row's message the same way a row tap does. The button's tag holds the position
 * set by the adapter and is parsed through its string form.
 */
package com.brarara.loverscamera.app.message;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

	final MessageListAdapter adapter;

	ReplyClickListener(MessageListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		try {
			adapter.fragment.onEntryClicked(Integer.valueOf(view.getTag()
					.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
