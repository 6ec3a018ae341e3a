/*
 * Caches the name, remark and icon children of a category list row, finding each with findViewById
 * on first use and returning the stored reference afterwards.
 */
package com.lanvetro.market.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvetro.market.ViewIds;

/**
 * 应用类型列表View填充类
 */
public class TypeViewHolder {
    private ImageView iconView;
    private TextView nameView;
    private TextView remarkView;
    private View itemView;

    public TypeViewHolder(View view) {
        itemView = view;
    }

    /**
     * 得到应用类型名字控件
     */
    public TextView getNameView() {
        if (nameView == null) {
            // A null result is not remembered, so a missing view is searched for again on each
            // call.
            nameView = (TextView) itemView.findViewById(ViewIds.mk_name);
        }

        return nameView;
    }

    /**
     * 得到应用类型描述控件
     */
    public TextView getRemarkView() {
        if (remarkView == null) {
            remarkView = (TextView) itemView.findViewById(ViewIds.mk_remark);
        }

        return remarkView;
    }

    /**
     * 得到应用类型Icon控件
     */
    public ImageView getIconView() {
        if (iconView == null) {
            iconView = (ImageView) itemView.findViewById(ViewIds.mk_icon);
        }

        return iconView;
    }

}
