/*
 * Plain holder whose four view fields the adapter fills right after construction.
 */
package com.brarara.loverscamera.app.account;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a fan row's child views. It is stored as the row view's tag.
 */
class PersonalAttentionsViewHolder {
    TextView nickname;
    ImageView avatar;
    TextView sign;
    TextView concernButton;
    /**
     * Set once; the holder never reads it itself.
     */
    final PersonalAttentionsAdapter adapter;

    PersonalAttentionsViewHolder(PersonalAttentionsAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
