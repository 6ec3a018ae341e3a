/*
 * Backs a list view on the personal center screen with attention entries. setAttentions swaps in a
 * new list and requests a redraw, and getCount and getAttention read that list with null and
 * bounds checks. getView inflates or recycles a row whose only bound widget is an icon image.
 * Images load through the hosting activity's image loader, so the Context passed in must be a
 * BaseActivity for the cast in getView to succeed. A null list passed to setAttentions is ignored,
 * and the previous data stays on screen.
 */
package com.brarara.loverscamera.app.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.entry.AttentionEntry;

import java.util.List;

class AttentionAdapter extends BaseAdapter {
    final PersonalCenterActivity activity;
    private final Context context;
    private List<AttentionEntry> attentions;
    /**
     * Holds the row currently being bound; each getView call reassigns it, so it only reflects the
     * most recent row.
     */
    private AttentionViewHolder holder;

    public AttentionAdapter(PersonalCenterActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    public AttentionEntry getAttention(int position) {
        // Any position before a list is set, or at or past its end, yields null rather than
        // throwing.
        if ((attentions != null) && (position < attentions.size())) {
            return attentions.get(position);
        }
        return null;
    }

    public void setAttentions(List<AttentionEntry> attentions) {
        if (attentions != null) {
            this.attentions = attentions;
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        return attentions == null ? 0 : attentions.size();
    }

    @Override
    public Object getItem(int position) {
        return getAttention(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.personal_center_attention_item, null);
            holder = new AttentionViewHolder(this);
            holder.icon = (ImageView) view.findViewById(2131624412);
            view.setTag(holder);
        } else {
            holder = (AttentionViewHolder) view.getTag();
        }

        // The size check guards against a position from a stale layout pass after the list has
        // shrunk.
        if ((attentions != null) && (attentions.size() > position)) {
            AttentionEntry entry = attentions.get(position);
            // Prefers narrowUrl when it is non-empty and otherwise loads attentionImageUrl into
            // the same icon.
            if ((entry != null) && !TextUtils.isEmpty(entry.narrowUrl)) {
                ((BaseActivity) context).getImageLoader().displayImage(entry.narrowUrl, holder.icon);
            } else {
                ((BaseActivity) context).getImageLoader().displayImage(entry.attentionImageUrl, holder.icon);
            }
        }
        return view;
    }
}
