package com.brarara.loverscamera.label;

import android.content.Context;

import com.brarara.loverscamera.R;

public final class StatusLabels {

    /**
     * Only 0 (in love, as the personal centre and the status choice have it) and 1 (single) have
     * labels. Any other value returns null.
     */
    public static String getLabel(Context context, int value) {
        switch (value) {
            case 0: {
                return context.getString(R.string.network_value_marriage);
            }
            case 1: {
                return context.getString(R.string.network_value_single_dog);
            }
            default:
                return null;
        }
    }

}
