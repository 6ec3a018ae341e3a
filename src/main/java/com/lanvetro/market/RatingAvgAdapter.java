/*
 * Binds software entries to rows of a list for ActivityRatingAvgList, each row showing an icon, a
 * name, the developer text and a rating image. getView reuses recycled rows by keeping a
 * SoftwareViewHolder in each row's tag. It asks the activity's iconLoader for the icon only when
 * iconsEnabled is true, passing iconLoadMode and a RatingAvgIconCallback bound to this adapter. A
 * null drawable leaves the empty placeholder. The activity's fields are read on each bind, so each
 * row reflects their current values.
 */
package com.lanvetro.market;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvetro.market.image.SoftwareItem;
import com.lanvetro.market.image.SoftwareViewHolder;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.list.ImageLoadOptions;

class RatingAvgAdapter extends BaseListAdapter<SoftwareItem> {
    /**
     * Owning screen; supplies the inflater, iconsEnabled, iconLoadMode and the iconLoader.
     */
    final ActivityRatingAvgList activity;

    /**
     * 列表对象
     */
    ListView listView = null;
    public RatingAvgAdapter(ActivityRatingAvgList act,
                            ListView upd,
                            Context con,
                            int src,
                            int sca,
                            ImageLoadOptions loadOpts
    ) {
        // The ListView goes to the base adapter and is also kept in listView.
        super(upd, con, src, sca, loadOpts);
        this.activity = act;
        this.listView = upd;
    }
    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        SoftwareViewHolder holder;

        //转换成对象
        if(convertView == null) {
            // A row is inflated only when there is no view to recycle; attachToRoot is false since
            // the list attaches it.
            convertView = activity.getLayoutInflater().inflate(LayoutIds.mk_it_software, parent,
                    false);
            holder = new SoftwareViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // Recycled views were created above, so the cast to the holder holds.
            holder
                    = (SoftwareViewHolder) convertView.getTag();
        }
        SoftwareItem instance = getItem(pos);
        TextView name = holder.getNameView();
        TextView desc = holder.getDeveloperView();
        ImageView level = holder.getAvgView();
        ImageView icon = holder.getIconView();
        //设置图标标记
        icon.setTag(instance.icon);
        //设置图标
        Drawable img = null;
        // With iconsEnabled false, img stays null and the empty icon is shown.
        if(activity.iconsEnabled) {
            img = activity.iconLoader.load(
                    instance.icon, getContext(),
                    activity.iconLoadMode,
                    new RatingAvgIconCallback(this));
        }
        if(img == null){
            //默认图标
            icon.setImageResource(ResourceIds.mk_icon_empty);
        }else{
            icon.setImageDrawable(img);
        }
        //设置名称和描述
        name.setText(instance.name);
        desc.setText(instance.develope);
        //设置级别
        switch(instance.avg){
            case 0:
                level.setImageResource(ResourceIds.mk_rating_0);
                break;
            case 1:
                level.setImageResource(ResourceIds.mk_rating_1);
                break;
            case 2:
                level.setImageResource(ResourceIds.mk_rating_2);
                break;
            case 3:
                level.setImageResource(ResourceIds.mk_rating_3);
                break;
            case 4:
                level.setImageResource(ResourceIds.mk_rating_4);
                break;
            case 5:
                level.setImageResource(ResourceIds.mk_rating_5);
                break;
            default:
                level.setImageResource(ResourceIds.mk_rating_0);
        }
        //返回值
        return convertView;
    }
}
