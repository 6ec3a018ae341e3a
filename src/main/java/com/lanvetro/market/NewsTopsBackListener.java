/*
 * Click handler that closes ActivityNewsTopsList by calling finish on it, whichever view was
 * clicked.
 */
package com.lanvetro.market;

import android.view.View;

class NewsTopsBackListener implements View.OnClickListener {
	final ActivityNewsTopsList activity;

	/**
	 * 构造函数
	 * @param activity 对象
	 */
	NewsTopsBackListener(ActivityNewsTopsList activity){
		this.activity = activity;	
	}

	@Override
	public void onClick(View view) {
		//finish
		activity.finish();
	}
}
