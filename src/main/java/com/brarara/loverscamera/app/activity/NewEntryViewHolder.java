/*
 * Holds the four views of one NewEntryAdapter row, looked up once and stored as the row's tag so
 * recycled rows skip lookups.
 */
package com.brarara.loverscamera.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class NewEntryViewHolder {
    ImageView coverView;
    TextView pariseCountView;
    TextView commenterView;
    View coverContainer;
    final NewEntryAdapter owner;

    NewEntryViewHolder(NewEntryAdapter owner) {
        this.owner = owner;
    }
}
