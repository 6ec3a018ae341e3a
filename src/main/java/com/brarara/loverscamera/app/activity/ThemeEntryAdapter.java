/*
 * Binds ActivityHotFragment's theme list to grid rows with the same layout and fields as
 * NewEntryAdapter. Rows show the praise count, the commenter count and a cover loaded through the
 * host BaseActivity's image loader. Each row view keeps a ThemeEntryViewHolder in its tag for
 * reuse.
 */
package com.brarara.loverscamera.app.activity;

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
import com.brarara.loverscamera.entry.ActivityThemeEntry;

import java.util.List;

class ThemeEntryAdapter extends BaseAdapter {
    /**
     * Reassigned on every getView call, so it is valid only while that row is being bound.
     */
    private ThemeEntryViewHolder viewHolder;
    private List<ActivityThemeEntry> entries;
    /**
     * Must be a BaseActivity, because getView casts it to reach the image loader.
     */
    private final Context context;
    final ActivityHotFragment owner;

    public ThemeEntryAdapter(ActivityHotFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    public void setEntries(List<ActivityThemeEntry> entries) {
        if(entries != null) {
            this.entries = entries;
            this.notifyDataSetChanged();
        }

    }

    public int getCount() {
        return this.entries == null?0:this.entries.size();
    }

    public Object getItem(int position) {
        // Positions at or past the end yield null.
        return this.entries != null && position < this.entries.size()?this.entries.get(position):null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    /**
     * This has no exception handling, so a failed cast or lookup propagates to the list.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(2130968621, (ViewGroup)null);
            this.viewHolder = new ThemeEntryViewHolder(this);
            this.viewHolder.coverView = (ImageView)convertView.findViewById(R.id.cover_image);
            this.viewHolder.pariseCountView = (TextView)convertView.findViewById(R.id.pair_count);
            this.viewHolder.commenterView = (TextView)convertView.findViewById(R.id.commenter_count);
            this.viewHolder.coverContainer = convertView.findViewById(R.id.cover_container);
            convertView.setTag(this.viewHolder);
        } else {
            this.viewHolder = (ThemeEntryViewHolder)convertView.getTag();
        }

        if(this.entries != null && position < this.entries.size()) {
            ActivityThemeEntry themeEntry = this.entries.get(position);
            if(themeEntry != null) {
                // Counts are shown by string concatenation, so 7 becomes "7".
                this.viewHolder.pariseCountView.setText(themeEntry.pariseCount + "");
                this.viewHolder.commenterView.setText(themeEntry.commenter + "");
                this.viewHolder.coverView.setTag(Integer.valueOf(this.viewHolder.coverContainer.getWidth()));
                // narrowUrl wins when it is non-empty; otherwise coverImage is loaded.
                if(!TextUtils.isEmpty(themeEntry.narrowUrl)) {
                    ((BaseActivity)this.context).getImageLoader().displayImage(themeEntry.narrowUrl, this.viewHolder.coverView);
                } else {
                    ((BaseActivity)this.context).getImageLoader().displayImage(themeEntry.coverImage, this.viewHolder.coverView);
                }
            }
        }

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }
}
