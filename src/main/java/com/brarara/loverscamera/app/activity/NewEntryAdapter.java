/*
 * Binds ActivityNewFragment's theme list to grid rows. Each row shows the praise count, the
 * commenter count and a cover image loaded through the host BaseActivity's image loader. The
 * handler swaps the list in through setEntries, and each row view keeps a NewEntryViewHolder in
 * its tag for reuse.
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

class NewEntryAdapter extends BaseAdapter {
    /**
     * Reassigned on every getView call, so it refers to the row being bound only during that call.
     */
    private NewEntryViewHolder viewHolder;
    private List<ActivityThemeEntry> entries;
    /**
     * Must be a BaseActivity, because getView casts it to reach the image loader.
     */
    private final Context context;
    final ActivityNewFragment owner;

    public NewEntryAdapter(ActivityNewFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    /**
     * A null list is ignored, so the previous rows stay.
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
        // Positions at or past the end yield null instead of throwing.
        return this.entries != null && position < this.entries.size()?this.entries.get(position):null;
    }

    public long getItemId(int position) {
        return 0L;
    }

    /**
     * A recycled view reuses the holder from its tag. A new view is inflated with no parent and
     * its child views are looked up once.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (view != null) {
                this.viewHolder = (NewEntryViewHolder) convertView.getTag();
            } else {
                view = LayoutInflater.from(this.context).inflate(
                        2130968621, null);
                this.viewHolder = new NewEntryViewHolder(this);
                this.viewHolder.coverView = (ImageView) view
                        .findViewById(R.id.cover_image);
                this.viewHolder.pariseCountView = (TextView) view
                        .findViewById(R.id.pair_count);
                this.viewHolder.commenterView = (TextView) view
                        .findViewById(R.id.commenter_count);
                this.viewHolder.coverContainer = view
                        .findViewById(R.id.cover_container);
                view.setTag(this.viewHolder);
            }

            if ((this.entries != null) && (position < this.entries.size())) {
                ActivityThemeEntry entry = this.entries.get(position);
                if (entry != null) {
                    // Counts become text by string concatenation, so 12 becomes "12".
                    this.viewHolder.pariseCountView.setText(entry.pariseCount
                            + "");
                    this.viewHolder.commenterView.setText(entry.commenter + "");
                    // Stores the container's current width as an Integer on the cover view's tag.
                    this.viewHolder.coverView
                            .setTag(Integer.valueOf(this.viewHolder.coverContainer
                                    .getWidth()));
                    // Uses narrowUrl when it is non-empty and coverImage otherwise.
                    if (!TextUtils.isEmpty(entry.narrowUrl)) {
                        ((BaseActivity) this.context).getImageLoader().displayImage(
                                entry.narrowUrl, this.viewHolder.coverView);
                    } else {
                        ((BaseActivity) this.context).getImageLoader().displayImage(
                                entry.coverImage, this.viewHolder.coverView);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while binding is printed and the view is returned as far as it got. A
            // recycled view may still show an earlier row's data.
            e.printStackTrace();
        }
        return view;
    }

    public boolean hasStableIds() {
        return true;
    }
}
