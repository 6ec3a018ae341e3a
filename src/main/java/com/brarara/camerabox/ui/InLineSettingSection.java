/*
 * Shows a preference as a list of choices; a tapped item stores its index in the preference,
 * refreshes the row, and tells the selection listener.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarara.camerabox.ListPreference;
import com.brarara.loverscamera.R;

public class InLineSettingSection extends LinearLayout implements
        android.widget.AdapterView.OnItemClickListener {

    private ListPreference preference;
    private SettingSelectionListener listener;
    protected ListView listView;
    
    public InLineSettingSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateView() {
        // Looks up the index of the current value; -1 means the stored value matches no entry, so
        // the arrays are checked.
        int index = preference.findIndexOfValue(preference.getValue());
        if (index != -1) {
            if (listView.getChildCount() > 0) {
                for (int i = 0; i < listView.getChildCount(); i++) {
                    // the child is fetched but not used
                    listView.getChildAt(i);
                }
            }
        } else {
            String error = "Invalid preference value.";
            Log.e("InLineSettingSection", error);
            preference.verifyArrays();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the list by id after inflation; updateView depends on it being set.
        listView = (ListView) findViewById(R.id.settingList);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int index,
            long id) {
        // Stores the choice before refreshing and notifying, so the listener sees the new value.
        preference.setValueIndex(index);
        updateView();
        if (listener != null)
            listener.onSettingSelected(preference);
    }

}
