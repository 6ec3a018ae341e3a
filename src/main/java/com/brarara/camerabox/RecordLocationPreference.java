/*
 * A list preference whose value always comes fresh from the shared preference stored under the
 * record-location key, bypassing ListPreference's cached value.
 */
package com.brarara.camerabox;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

public class RecordLocationPreference extends IconListPreference {
	private final ContentResolver resolver;

	
    public RecordLocationPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.resolver = context.getContentResolver();
    }
    public static boolean isRecordLocationOn(final SharedPreferences pref,
            final ContentResolver resolver) {

        final String valueString = pref.getString("pref_camera_recordlocation_key", "none");
        // Only the exact string "on" counts; a missing key yields "none", so getValue reports
        // "off".
        return "on".equals(valueString);
    }
 
    @Override
    public String getValue() {
        return isRecordLocationOn(this.getSharedPreferences(), this.resolver) ? "on" : "off";
    }
}
