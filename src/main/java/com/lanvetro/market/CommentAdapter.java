/*
 * Renders each CommentItem of the comment list as one row, filling a reused or newly inflated row
 * with the commenter's name, text, time and a rating image picked from the item's score; item
 * storage and getItem come from BaseListAdapter.
 */
package com.lanvetro.market;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.CommentItem;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.list.ImageLoadOptions;

class CommentAdapter extends BaseListAdapter<CommentItem> {
	final ActivityCommentList activity;
		
	/**
	 * Only the activity is kept here, for its layout inflater; the other arguments go unchanged to
	 * BaseListAdapter.
	 */
	public CommentAdapter(ActivityCommentList activity, ListView listView, Context context, int maxSize, int maxImages, ImageLoadOptions options) {
		super(listView, context, maxSize, maxImages, options);
		this.activity = activity;
	}
		
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			// The ListView attaches the row itself; passing true would make the inflater add it to
			// an AdapterView, which rejects addView.
			convertView = inflater.inflate(
					LayoutIds.mk_it_comment, parent, false);
		}
		// Views are looked up on every call, and every field below is reset, so a recycled row
		// shows nothing of its previous item.
		TextView tvNiceName = (TextView) convertView.findViewById(ViewIds.mk_niceName);
		TextView tvInfo = (TextView) convertView.findViewById(ViewIds.mk_info);
		TextView tvTime = (TextView) convertView.findViewById(ViewIds.mk_time);
		ImageView ivScore = (ImageView) convertView.findViewById(ViewIds.mk_score);
			
		CommentItem item = getItem(position);
		
		tvNiceName.setText(item.niceName);
		tvInfo.setText(item.info);
		tvTime.setText(item.time);
		// Scores 0 to 5 pick their matching image; any other value, such as -1 or 7, falls to
		// default and shows the rating-5 image.
		switch (item.score) {
		case 0: ivScore.setImageResource(ResourceIds.mk_rating_0); break;
		case 1: ivScore.setImageResource(ResourceIds.mk_rating_1); break;
		case 2: ivScore.setImageResource(ResourceIds.mk_rating_2); break;
		case 3: ivScore.setImageResource(ResourceIds.mk_rating_3); break;
		case 4: ivScore.setImageResource(ResourceIds.mk_rating_4); break;
		case 5: ivScore.setImageResource(ResourceIds.mk_rating_5); break;
		default: ivScore.setImageResource(ResourceIds.mk_rating_5); break;
		}
		return convertView;
	}
}
