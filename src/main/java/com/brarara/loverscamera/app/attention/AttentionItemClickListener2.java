package com.brarara.loverscamera.app.attention;

import android.view.View;
import android.widget.AdapterView;

class AttentionItemClickListener2  implements AdapterView.OnItemClickListener{
	final HomeAttentionFragment fragment;
	AttentionItemClickListener2(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.openDetail(position);
	}
}
