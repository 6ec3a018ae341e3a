/*
 * Item-click listener for the attentions list in PersonalAttentionsActivity. It keeps a reference
 * to that activity, and its handler body is empty.
 */
package com.brarara.loverscamera.app.account;

import android.view.View;
import android.widget.AdapterView;

class AttentionItemClickListener implements AdapterView.OnItemClickListener {

	final PersonalAttentionsActivity activity;

	AttentionItemClickListener(PersonalAttentionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
