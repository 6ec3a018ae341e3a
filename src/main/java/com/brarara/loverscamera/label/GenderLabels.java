/*
 * Converts gender between its two text values and the codes 1 and 0, and turns those codes into
 * localized labels from string resources.
 */
package com.brarara.loverscamera.label;

import android.content.Context;

import com.brarara.loverscamera.R;

public final class GenderLabels {

    /**
     * Exact match only: null or any other text, including text with extra spaces, returns -1.
     */
    public static int parseGender(String gender) {
        if (gender != null) {
            if (gender.equals("男")) {
                return 1;
            }
            if (gender.equals("女")) {
                return 0;
            }
        }
        return -1;
    }

    public static String getLabel(Context context, int value) {
        switch (value) {
            case 0: {
                return context.getString(R.string.net_work_women);
            }
            case 1: {
                return context.getString(R.string.net_work_men);
            }
            default:
                return null;
        }
    }

}
