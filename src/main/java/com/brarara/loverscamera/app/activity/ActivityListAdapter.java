/*
 * Adapts ActivityListFragment's ActivityEntry list to the pull-to-refresh list view, which the
 * fragment fills through setData. getCount, getItem and getView treat a missing list or an
 * out-of-range position as empty instead of throwing. Each row is inflated once and its child
 * views are cached in a ViewHolder tag. The row is then filled with the title, praise count, photo
 * count and an image loaded through the host BaseActivity's image loader.
 */
package com.brarara.loverscamera.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.entry.ActivityEntry;

import java.util.List;

class ActivityListAdapter extends BaseAdapter {

    final ActivityListFragment fragment;

    public ActivityListAdapter(ActivityListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    private List<ActivityEntry> entries;
    private final Context context;
    private ViewHolder holder;

    /**
     * A null argument is ignored, so the previous list stays and no redraw is requested; the list
     * is kept by reference, not copied.
     */
    public void setData(List<ActivityEntry> data) {
        if(data != null) {
            this.entries = data;

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.entries==null?0:entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries!=null && position<entries.size()?entries.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds(){
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            // Only fresh rows pay for inflation and findViewById; recycled rows get their holder
            // back from the tag.
            convertView= LayoutInflater.from(context).inflate(R.layout.activity_item,null);
            holder=new ViewHolder(ActivityListAdapter.this);
            holder.title= (TextView) convertView.findViewById(R.id.activity_title);
            holder.image= (ImageView) convertView.findViewById(R.id.activity_image);
            holder.praiseCount= (TextView) convertView.findViewById(R.id.activity_praise_count);
            holder.activityCount= (TextView) convertView.findViewById(R.id.activity_photo_count);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        if(entries!=null && position<entries.size()){
            ActivityEntry entry=entries.get(position);
            if(null != entry){
                holder.title.setText(entry.title);
                // Concatenating with an empty string makes each count a CharSequence, so setText
                // never reads it as a resource id.
                holder.praiseCount.setText(""+entry.pariseCount);
                holder.activityCount.setText(""+entry.activityCount);
                ((BaseActivity) context).getImageLoader().displayWithPlaceholder(entry.activityUrl, holder.image, R.drawable.loverscamera_bg);
            }
        }
        return convertView;
    }

}
