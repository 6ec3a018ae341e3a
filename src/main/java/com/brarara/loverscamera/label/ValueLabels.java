/*
 * Maps the codes 0, 1 and 2 to three localized string resources. Any other code returns null, so
 * callers must handle a missing label.
 */
package com.brarara.loverscamera.label;

import android.content.Context;

import com.brarara.loverscamera.R;

public final class ValueLabels {

    public static String getLabel(Context context, int value) {
        switch (value) {
            case 0: {
                return context.getString(R.string.network_name_comment);
            }
            case 1: {
                return context.getString(R.string.network_name_private);
            }
            case 2: {
                return context.getString(R.string.network_name_public);
            }
            default:
                return null;
        }
    }

}
