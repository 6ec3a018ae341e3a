/*
 * Caches a FAQ row's text view and, for question rows only, the expand indicator image.
 * FaqActivity$FaqAdapter stores it as the row view's tag.
 */
package com.brarara.loverscamera.app.settings;

import android.widget.ImageView;
import android.widget.TextView;

class FaqActivity$FaqAdapter$ViewHolder {
	final FaqActivity$FaqAdapter adapter;

    FaqActivity$FaqAdapter$ViewHolder(FaqActivity$FaqAdapter adapter)
    {
    	this.adapter = adapter;
    }
	
	 TextView mTextView;
	 ImageView mImageView;
}
