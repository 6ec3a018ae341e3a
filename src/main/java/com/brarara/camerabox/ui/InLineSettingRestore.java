/*
 * Provides a setting row whose updateView does nothing, so the row keeps the content it was
 * inflated with.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;

public class InLineSettingRestore extends InLineSettingBase {
	
	public InLineSettingRestore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateView() {
    }
}
