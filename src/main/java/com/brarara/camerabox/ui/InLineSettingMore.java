/*
 * Adds no behaviour to its restore base except an empty updateView.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;

public class InLineSettingMore extends InLineSettingRestore {

    public InLineSettingMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Does nothing, so refresh requests from the base class leave this row as inflated.
     */
    @Override
    protected void updateView() {
    }
}
