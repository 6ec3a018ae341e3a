/*
 * Toggles the comment panel of AttentionDetailActivity from a compound button: checking it hides
 * the panel, and unchecking it shows the panel again.
 */
package com.brarara.loverscamera.app.attention;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final AttentionDetailActivity activity;

	CheckedChangeListener(AttentionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.hideCommentPanel();
		} else {
			activity.showCommentPanel();
		}
	}

}
