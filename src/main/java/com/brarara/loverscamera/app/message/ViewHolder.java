/*
 * Caches one reply row's child views, so getView looks them up once per inflated row and
 * afterwards reads them from the row's tag.
 */
package com.brarara.loverscamera.app.message;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	final MessageListAdapter adapter;
	ImageView avatar;
	TextView nicknameText;
	TextView timeText;
	TextView praiseText;
	TextView replyButton;
	TextView replyContentText;
	TextView replyTitleText;

	ViewHolder(MessageListAdapter adapter) {
		this.adapter = adapter;
	}
}
