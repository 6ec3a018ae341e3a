/*
 * Binds the fragment's message list to reply rows, with getCount, getItem and getView reading
 * fragment.entries directly. getView reuses rows through a ViewHolder kept in the row tag and
 * fills in nickname, relative time, praise count, content, title and avatar. It also stores the
 * row position in the avatar and reply views so their click listeners can find the entry. The row
 * layout depends on replyType: "0" shows the reply button and content, and any other value shows
 * the praise count instead.
 */
package com.brarara.loverscamera.app.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.util.DateUtil;

import java.util.List;

class MessageListAdapter extends BaseAdapter {

	/**
	 * Shared across calls, so it always points at the row that getView last bound.
	 */
	private ViewHolder holder;
	private List<PersonalMessageEntry> entries;
	final ReplyCommentFragment fragment;
	final BaseActivity activity;

	public MessageListAdapter(ReplyCommentFragment fragment, Context activity) {
		super();
		this.fragment = fragment;
		this.activity = (BaseActivity) activity;
	}

	public void setEntries(List<PersonalMessageEntry> list) {
		if (list != null) {
			this.entries = list;
			this.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return fragment.entries == null ? 0 : fragment.entries.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list, or a position at or past the end of the list, gives null.
		return (fragment.entries == null || position >= fragment.entries.size()) ? null
				: fragment.entries.get(position);
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int postion, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without a parent, so layout attributes on the row's root are not applied.
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.item_reply, null);
			holder = new ViewHolder(this);
			holder.nicknameText = (TextView) convertView
					.findViewById(R.id.tv_nickname);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.iv_avatar);
			holder.avatar.setTag(postion);
			// The avatar listener is attached once per new row. The tag is set again below each
			// time the row is reused, so the listener reads the current position.
			holder.avatar.setOnClickListener(new AvatarClickListener(this));
			holder.praiseText = (TextView) convertView
					.findViewById(R.id.tv_praise);
			holder.replyButton = (TextView) convertView
					.findViewById(R.id.tv_reply);
			holder.timeText = (TextView) convertView
					.findViewById(R.id.tv_time);
			holder.replyContentText = (TextView) convertView
					.findViewById(R.id.tv_reply_content);
			holder.replyTitleText = (TextView) convertView
					.findViewById(R.id.tv_user_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A position past the end of the list leaves a reused row showing whatever it last held.
		if (fragment.entries != null && postion < fragment.entries.size()) {
			PersonalMessageEntry entry = fragment.entries.get(postion);
			holder.avatar.setTag(postion);
			holder.nicknameText.setText(entry.nickname);
			holder.timeText
					.setText(""
							+ DateUtil.formatRelativeDateString(entry.addTime,
									activity));
			// praiseFormat is a string resource loaded in the fragment's onAttach; praiseCount
			// fills its placeholder.
			holder.praiseText.setText(String.format(fragment.praiseFormat,
					entry.praiseCount));
			if (TextUtils.isEmpty(entry.replyContent)) {
				holder.replyContentText.setText("");
				holder.replyContentText.setVisibility(View.GONE);
			} else {
				holder.replyContentText.setText(entry.replyContent);
				holder.replyContentText.setVisibility(View.VISIBLE);
			}
			if (TextUtils.isEmpty(entry.replyTitle)) {
				holder.replyTitleText.setText("");
				holder.replyTitleText.setVisibility(View.GONE);
			} else {
				holder.replyTitleText.setText(entry.replyTitle);
				holder.replyTitleText.setVisibility(View.VISIBLE);
			}
			holder.replyButton.setTag(postion);
			// A new listener is created on every bind and replaces the previous one.
			holder.replyButton.setOnClickListener(new ReplyClickListener(this));
			// The avatar's selected state is true only when sex is 1.
			holder.avatar.setSelected(entry.sex == 1);
			activity.getImageLoader().displayWithPlaceholder(entry.headUrl,
					holder.avatar, R.drawable.home_avatar_default);

			// This runs after the content visibility was set above, so it overrides that choice.
			// For replyType "0", an entry with empty replyContent still shows an empty, visible
			// content view. For any other type, the content view is hidden whatever it holds.
			if ("0".equals(entry.replyType)) {
				holder.praiseText.setVisibility(View.GONE);
				holder.replyButton.setVisibility(View.VISIBLE);
				holder.replyContentText.setVisibility(View.VISIBLE);
			} else {
				holder.praiseText.setVisibility(View.VISIBLE);
				holder.replyButton.setVisibility(View.INVISIBLE);
				holder.replyContentText.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}
}
