/*
 * Click handler that closes ActivityNewsRecommendList by calling finish on it, whichever view was
 * clicked.
 */
package com.lanvetro.market;

import android.view.View;

class NewsRecommendBackListener implements View.OnClickListener {
	final ActivityNewsRecommendList activity;
	/**
	 * 构造函数
	 * @param activity 对象
	 */
	NewsRecommendBackListener(ActivityNewsRecommendList activity){
		this.activity = activity;	
	}
	@Override
	public void onClick(View view) {
		//finish
		activity.finish();
	}
}
