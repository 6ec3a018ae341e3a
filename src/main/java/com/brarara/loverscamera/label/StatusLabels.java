package com.brarara.loverscamera.label;

import android.content.Context;

import com.brarara.loverscamera.R;

public final class StatusLabels {

    /**
     * Only 0 and 1 have labels. Any other value returns null.
     */
    public static String getLabel(Context context, int value) {
        switch (value) {
            case 0: {
                return context.getString(R.string.network_value_single_dog);
            }
            case 1: {
                return context.getString(R.string.network_value_marriage);
            }
            default:
                return null;
        }
    }

}
