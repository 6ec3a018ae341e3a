/*
 * Binds software entries to rows of a list for ActivityNewsTopsList, each row showing an icon, a
 * name, the developer text and a rating image. getView reuses recycled rows through a
 * SoftwareViewHolder stored in the row's tag. It asks the activity's session for the icon only
 * while loggedIn is true, passing the verified flag and a NewsTopsIconCallback tied to this
 * adapter. When no drawable is returned, the empty placeholder icon is used. The activity's flags
 * are read on every bind, so each row follows their current values.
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

class NewsTopsAdapter extends BaseListAdapter<SoftwareItem> {
    /**
     * Owning screen; supplies the inflater, the loggedIn and verified flags and the session used
     * for icons.
     */
    final ActivityNewsTopsList activity;

    /**
     * 列表对象
     */
    ListView listView = null;
    public NewsTopsAdapter(ActivityNewsTopsList act,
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
            // A row is inflated only when nothing can be recycled; attachToRoot is false because
            // the list attaches it.
            convertView = activity.getLayoutInflater().inflate(LayoutIds.mk_it_software, parent,
                    false);
            holder =
                    new SoftwareViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            // Recycled views were created above, so their tag is the holder.
            holder = (SoftwareViewHolder) convertView.getTag();
        }
        SoftwareItem  instance = getItem(pos);
        TextView name = holder.getNameView();
        TextView desc = holder.getDeveloperView();
        ImageView level = holder.getAvgView();
        ImageView icon = holder.getIconView();
        //设置图标标记
        icon.setTag(instance.icon);
        //设置图标
        Drawable img = null;
        // If loggedIn is false, img stays null and the row shows the empty icon.
        if(activity.loggedIn) {
            img = activity.session.load(
                    instance.icon, getContext(),
                    activity.verified,
                    new NewsTopsIconCallback(this));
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
