/*
 * Caches the icon view of one attention row so that recycled rows skip the view lookup.
 */
package com.brarara.loverscamera.app.account;

import android.widget.ImageView;

class AttentionViewHolder {
    ImageView icon;
    final AttentionAdapter adapter;

    AttentionViewHolder(AttentionAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
