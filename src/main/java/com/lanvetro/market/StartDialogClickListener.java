/*
 * On any dialog button, opens ActivitySystem with the boolean extra "flag" set to true and
 * finishes the start screen, so going back does not return to it.
 */
package com.lanvetro.market;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 对话框按钮被点击后的事件监听
 */
class StartDialogClickListener implements DialogInterface.OnClickListener {
	/**
	 * 当前界面
	 */
	final ActivityStart activity;

	StartDialogClickListener(ActivityStart activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ActivitySystem.class);
		intent.putExtra("flag", true);
		activity.startActivity(intent);// 跳转到ActivitySystem
		activity.finish();
	}
}
