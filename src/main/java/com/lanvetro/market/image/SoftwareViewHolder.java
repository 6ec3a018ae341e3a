/*
 * Holds the row view of an app list and looks up its name, developer, icon and rating children
 * lazily: each getter calls findViewById on the first request and keeps the result, so later calls
 * skip the tree search.
 */
package com.lanvetro.market.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvetro.market.ViewIds;

/**
 * 应用列表ViewHolder逻辑
 * 
 */

public class SoftwareViewHolder {
    private ImageView iconView;
    private TextView nameView;
    private TextView developerView;
    private ImageView avgView;
    /**
     * Fixed at construction; every lookup searches under this view.
     */
    private View itemView;

    public SoftwareViewHolder(View view) {
        itemView = view;
    }

    /**
     * 得到应用名称控件
     */
    public TextView getNameView() {
        if (nameView == null) {
            // If the id is absent the field stays null and the lookup repeats on the next call.
            nameView = (TextView) itemView.findViewById(ViewIds.mk_name);
        }

        return nameView;
    }

    /**
     * 得到应用开发者控件
     */
    public TextView getDeveloperView() {
        if (developerView == null) {
            developerView = (TextView) itemView.findViewById(ViewIds.mk_develope);
        }

        return developerView;
    }

    /**
     * 得到应用Icon控件
     */
    public ImageView getIconView() {
        if (iconView == null) {
            iconView = (ImageView) itemView.findViewById(ViewIds.mk_icon);
        }

        return iconView;
    }

    /**
     * 得到应用平均打分控件
     */
    public ImageView getAvgView() {
        if (avgView == null) {
            avgView = (ImageView) itemView.findViewById(ViewIds.mk_avg);
        }

        return avgView;
    }
}
