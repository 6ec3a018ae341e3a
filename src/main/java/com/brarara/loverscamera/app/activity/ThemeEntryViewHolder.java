/*
 * Holds the four views of one ThemeEntryAdapter row, looked up once and stored as the row's tag so
 * recycled rows skip lookups.
 */
package com.brarara.loverscamera.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ThemeEntryViewHolder {
    ImageView coverView;
    TextView pariseCountView;
    TextView commenterView;
    View coverContainer;
    final ThemeEntryAdapter owner;

    ThemeEntryViewHolder(ThemeEntryAdapter owner) {
        this.owner = owner;
    }
}
