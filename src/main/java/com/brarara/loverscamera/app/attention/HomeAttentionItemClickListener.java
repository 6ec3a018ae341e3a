/*
 * Forwards a list item click to the fragment's openDetail with the clicked position; the view and
 * row id are ignored.
 */
package com.brarara.loverscamera.app.attention;

import android.view.View;
import android.widget.AdapterView;

class HomeAttentionItemClickListener  implements AdapterView.OnItemClickListener{
	final HomeAttentionFragment fragment;
	HomeAttentionItemClickListener(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.openDetail(position);
	}
}
