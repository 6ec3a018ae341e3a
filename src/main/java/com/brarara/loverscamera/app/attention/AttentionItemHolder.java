/*
 * Holds the row views that AttentionListAdapter finds once per inflated row, so recycled rows
 * reuse them through the view tag instead of repeating findViewById.
 */
package com.brarara.loverscamera.app.attention;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AttentionItemHolder {

    ImageView avatarImage;
    ImageView attentionImage;
	
    TextView praiseCountView;
    TextView commentCountView;
    TextView signatureView;
    TextView nicknameView;
    TextView timeView;
    TextView contentView;
    View genderView;
    
    final AttentionListAdapter adapter;

    AttentionItemHolder(AttentionListAdapter adapter) {
        this.adapter = adapter;
    }
    
}
