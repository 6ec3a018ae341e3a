package com.huewu.pla.lib.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * Stand-in for PinterestLikeAdapterView's adapter view (PLA_AdapterView), which the code names only
 * in this obfuscated form: a two-column grid over the adapter.
 */
public class m<T> extends GridView {

	public m(Context context, AttributeSet attrs) {
		super(context, attrs);
		setNumColumns(2);
	}

	/** Rows ahead of the adapter's items in the positions reported to item clicks. */
	protected int headerCount() {
		return 0;
	}

	public void setOnItemClickListener(final q listener) {
		super.setOnItemClickListener(listener == null ? null : new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				listener.a(m.this, view, position + headerCount(), id);
			}
		});
	}
}
