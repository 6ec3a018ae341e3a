/*
 * A ListPreference that keeps icon resource ids parallel to its entries, read from the typed array
 * named by the first styleable attribute. When supported values narrow the entries, the icon array
 * is filtered the same way, so icon i still matches entry i. setSupportedValues filters the full
 * icon list and stores the result in selectedIconIds. restrictEntriesToValues then filters
 * selectedIconIds.
 */
package com.brarara.camerabox;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.List;

public class IconListPreference extends ListPreference {
    private int iconIds[];
    private int originalIconIds[];
    private int selectedIconIds[];

    public IconListPreference(
            Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, com.brarara.loverscamera.R.styleable.IconListPreference, 0, 0);
        iconIds = loadIconIds(
                context.getResources(), typedArray.getResourceId(0, 0));
        typedArray.recycle();
        // Keeps the unfiltered array reference before any filtering replaces iconIds.
        originalIconIds = iconIds;
    }

    private int[] loadIconIds(Resources res, int iconIdArrayId) {
        if (iconIdArrayId != 0) {
            TypedArray array = res.obtainTypedArray(iconIdArrayId);
            int size = array.length();
            int[] iconIds = new int[size];
            for (int i = 0; i < size; i++) {
                // An array item that is not a resource reference yields 0.
                iconIds[i] = array.getResourceId(i, 0);
            }
            array.recycle();
            return iconIds;
        }
        return null;
    }

    @Override
    public synchronized void setSupportedValues(List<String> list) {
        CharSequence[] entryValues = getAllEntryValues();
        IntList iconIdList = new IntList();
        for (int i = 0, len = entryValues.length; i < len; i++) {
            // For example, entries [a,b,c], icons [i1,i2,i3] and supported values [a,c] give
            // [i1,i3].
            if (list.indexOf(entryValues[i].toString()) >= 0 && iconIds != null) {
                iconIdList.add(iconIds[i]);
            }
        }
        if (iconIds != null) {
            iconIds = iconIdList.toArray(new int[iconIdList.size()]);
            selectedIconIds = iconIds;
        }
        super.setSupportedValues(list);
    }

    @Override
    public synchronized void restrictEntriesToValues(List<String> selectedValues) {
        CharSequence[] entryValues = getFilteredEntryValues();
        IntList iconIdList = new IntList();
        for (int i = 0, len = entryValues.length; i < len; i++) {
            // Indexes selectedIconIds by position among the filtered entries, so
            // setSupportedValues must have run first for the positions to line up.
            if (selectedValues.indexOf(entryValues[i].toString()) >= 0 && selectedIconIds != null) {
                iconIdList.add(selectedIconIds[i]);
            }
        }
        if (iconIds != null) {
            iconIds = iconIdList.toArray(new int[iconIdList.size()]);
        }
        super.restrictEntriesToValues(selectedValues);
    }

}
