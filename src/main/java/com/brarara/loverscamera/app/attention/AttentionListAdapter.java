/*
 * Feeds a list of AttentionEntry items into a list view for the attention page of the couple
 * space. setEntries swaps in a new list and triggers a redraw. getView inflates
 * love_attention_item rows, caches their views in an AttentionItemHolder stored as the row tag,
 * then fills in counts, text, time, gender state and two images from the entry at that position.
 * The count format strings are loaded lazily into fields of the owning HomeAttentionFragment, so
 * the fragment shares them. The Context passed in must be a BaseActivity, because its image loader
 * draws every row's images.
 */
package com.brarara.loverscamera.app.attention;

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
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.util.DateUtil;
import com.brarara.loverscamera.util.ViewUtils;

import java.util.List;

/**
 * 功能：情侣空间-关注页面列表适配器
 */
class AttentionListAdapter extends BaseAdapter {

    /**
     * Owning fragment; its lastUserKey and lastLabel fields also serve as the cache for the two
     * count format strings.
     */
    final HomeAttentionFragment activity;

    private final Context context;
    private List<AttentionEntry> entries;
	/**
	 * Holder of the row most recently bound by getView; it is reassigned on every call, so it only
	 * reflects the current row.
	 */
	private AttentionItemHolder holder;
    
    public AttentionListAdapter(HomeAttentionFragment attentionFragment, Context context) {
        activity = attentionFragment;
        this.context = context;
    }

    /**
     * A null list is ignored, leaving the previous entries and display in place; a non-null list
     * is kept by reference, so later changes to it show up on the next redraw.
     */
    public void setEntries(List<AttentionEntry> data) {
        if (data != null) {
            entries = data;
            notifyDataSetChanged();
        }
    }

    public int getCount() {
        return entries == null ? 0 : entries.size();
    }

    /**
     * Returns null instead of throwing when no list is set or the position is at or past the end
     * of the list.
     */
    public Object getItem(int position) {
        return entries == null || position >= entries.size()? null : entries.get(position);
    }

    public long getItemId(int position) {
        return 0;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.love_attention_item, null);
            holder = new AttentionItemHolder(this);
            holder.contentView = (TextView)convertView.findViewById(R.id.love_attention_item_content);
            holder.attentionImage = (ImageView)convertView.findViewById(R.id.love_attention_item_img);
            holder.avatarImage = (ImageView)convertView.findViewById(R.id.love_attention_item_avatar);
            holder.praiseCountView = (TextView)convertView.findViewById(R.id.love_attention_item_praise_count);
            holder.commentCountView = (TextView)convertView.findViewById(R.id.love_attention_item_comment_count);
            holder.timeView = (TextView)convertView.findViewById(R.id.love_attention_item_time);
            holder.signatureView = (TextView)convertView.findViewById(R.id.love_attention_item_signature);
            holder.nicknameView = (TextView)convertView.findViewById(R.id.love_attention_item_nickname);
            holder.genderView = convertView.findViewById(R.id.love_attention_item_gender);
            convertView.setTag(holder);
        } else {
            holder = (AttentionItemHolder)convertView.getTag();
        }
        // A position beyond the current list returns the row with its views found but left
        // unfilled.
        if(entries == null|| position >= entries.size())
        	return convertView;
   
    	// populate data
    	final AttentionEntry entry = entries.get(position);
    	
    	if (entry != null) {
    	    // Loads both format strings the first time either one is missing; after that they stay
    	    // cached on the fragment for every row.
    	    if (activity.lastUserKey == null || activity.lastLabel == null) {
                activity.lastUserKey = context.getString(R.string.attention_article_credits);
                activity.lastLabel = context.getString(R.string.attention_article_labels);
    	    }

            // The praise count is formatted with lastLabel and the comment count with lastUserKey;
            // each is a format string that takes the count as its single argument.
            holder.praiseCountView.setText(""
                    + String.format(activity.lastLabel, entry.pariseCount));
            holder.commentCountView.setText(""
                    + String.format(activity.lastUserKey, entry.commentCount));
            
            // Null or empty content hides the content view instead of leaving a blank line; the
            // text is still set below, so a recycled row does not keep its old text.
            if (TextUtils.isEmpty(entry.content)) {
                holder.contentView.setVisibility(View.GONE);
            } else
                holder.contentView.setVisibility(View.VISIBLE);

            holder.contentView.setText(ViewUtils.formatContent(entry.content));

			holder.nicknameView.setText(TextUtils.isEmpty(entry.nickname) ? ""
					: "" + entry.nickname);
            
            holder.timeView.setText(""
                    + DateUtil.formatRelativeDateString(entry.addTime, context));    	
            // A missing signature falls back to the attention_no_signature string.
            String signature = TextUtils.isEmpty(entry.signature) ? activity.getString(R.string.attention_no_signature)
                    : entry.signature;
            
            holder.signatureView.setText("" + signature);
            // A gender of 1 puts both the gender marker and the avatar into the selected state;
            // any other value clears it, which also resets recycled rows.
            holder.genderView.setSelected(entry.gender == 1);
            holder.avatarImage.setSelected(entry.gender == 1);

            ((BaseActivity)context).getImageLoader().displayWithPlaceholder(
		            entry.headUrl, holder.avatarImage,
		            R.drawable.avatar);
            // The row position stored here is what AttentionAvatarClickListener reads to open the
            // home page.
            holder.avatarImage.setTag(position);
            holder.avatarImage.setOnClickListener(new AttentionAvatarClickListener(this));

            ((BaseActivity)context).getImageLoader().displayWithPlaceholder(entry.attentionImageUrl, holder.attentionImage, R.drawable.attenttion_default);
        }

        return convertView;
        
    }
}
