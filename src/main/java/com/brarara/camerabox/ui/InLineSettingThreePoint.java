/*
 * Shows a preference as a row that opens a sublist of choices owned by the CameraActivity. show()
 * inflates the sublist, hands it to the activity, registers the callbacks and the registry, and
 * marks the row open. dismiss() undoes these steps in reverse and puts back the picker background.
 * Any visibility change, and any disable, closes an open sublist. updateView makes the row
 * clickable only when there are at least two entries.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.camerabox.IoUtils;
import com.brarara.camerabox.SettingSublistCallback;
import com.brarara.loverscamera.R;

import java.util.List;

public class InLineSettingThreePoint extends InLineSettingBase implements
        SublistCallback, SettingSublistCallback {

    private View container;
    private TextView textViews[];
    private ImageView pointViews[];
    private boolean shown;
    private SettingSublistLayout sublistLayout;
    private CameraActivity activity;

    private OnClickListener clickListener = new ThreePointClickListener(this);

    public InLineSettingThreePoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException unless the row is inflated in a CameraActivity.
        activity = (CameraActivity) context;
    }

    /**
     * Only picture-size labels are trimmed, at the first '(' when it is not the first character:
     * "1920x1080 (2M)" becomes "1920x1080 " with its trailing space kept. A null label comes back
     * null.
     */
    private String trimSizeLabel(String label) {
        if ("pref_camera_picturesize_key".equalsIgnoreCase(preference.getKey())) {
            if (label == null) {
                return label;
            }
            int idx = label.indexOf('(');
            if (idx > 0) {
                label = label.substring(0, idx);
            }
        }
        return label;
    }

    private void setLabel(int index, String label) {
    }

    private void applySublistState(int index, boolean expanded) {
        // Only acts while open, because sublistLayout is null otherwise.
        if (shown) {
            IoUtils.setSublistState(sublistLayout, index, expanded);
        }
    }

    private void clearBackground() {
        setBackgroundDrawable(null);
    }

    private void setPickerBackground() {
        setBackgroundResource(R.drawable.setting_picker);
    }

    @Override
    protected void updateView() {
        if (this.preference == null) {
            return;
        }
        // Cleared first, so a preference with fewer than two entries leaves the row unclickable,
        // and its enabled state is not refreshed.
        setOnClickListener(null);
        if (preference.getEntries().length >= 2) {
            setOnClickListener(clickListener);
            int max_index = 2;
            // walks the three slots from both ends without doing anything
            for (int x = 0; x <= max_index; x++, max_index--)
                ;
            String value = preference.getOverride();
            // With no override, the label comes from the preference's current entry; otherwise the
            // override's position picks the entry.
            if (value == null) {
                setLabel(0, trimSizeLabel(preference.getEntry()));
            } else {
                int index = preference.findIndexOfValue(value);
                if (index != -1) {
                    setLabel(index, trimSizeLabel(String.valueOf(preference
                            .getEntries()[index])));
                } else {
                    Log.e("InLineSettingSublist", "Fail to find override value="
                            + value);
                    preference.verifyArrays();
                }
            }
            setEnabled(preference.isEnabled());
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Tells the registry when the row becomes visible, then closes any open sublist whichever
        // way visibility changed.
        if ((registry != null) && visible) {
            registry.notifyShown(this);
        }
        dismiss();
    }

    @Override
    public boolean show() {
        if (!shown) {
            // Set before applySublistState below, which does nothing unless shown is true.
            shown = true;
            sublistLayout = (SettingSublistLayout) activity.inflateSublist(
                    R.layout.setting_sublist_layout, 0);
            container = sublistLayout.findViewById(R.id.container);
            sublistLayout.setPreference(preference);
            activity.showSublist(sublistLayout, 0);
            activity.registerCallback(this);
            sublistLayout.setCallback(this);
            // Applies the collapsed state at the sublist index the activity reports as current.
            applySublistState(activity.getCurrentSublistIndex(), false);
            attachSublist(sublistLayout);
            clearBackground();

            if (registry != null) {
                registry.register(this);
            }
            return true;
        } else {
            // Returns false when already open, so a second call creates no second sublist.
            return false;
        }
    }

    @Override
    public boolean dismiss() {
        if (shown) {
            // Detaches in the reverse order of show so that the activity stops calling back before
            // the layout is removed.
            activity.unregisterCallback(this);
            activity.hideSublist(sublistLayout, 0);
            removeSublist(sublistLayout);

            setPickerBackground();
            sublistLayout = null;
            shown = false;

            if (registry != null) {
                registry.unregister(this);
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        onPopulateAccessibilityEvent(event);
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textViews = new TextView[3];
        textViews[0] = (TextView) findViewById(R.id.text_left);
        textViews[1] = (TextView) findViewById(R.id.text_center);
        textViews[2] = (TextView) findViewById(R.id.text_right);
        pointViews = new ImageView[3];
        pointViews[0] = (ImageView) findViewById(R.id.point_left);
        pointViews[1] = (ImageView) findViewById(R.id.point_center);
        pointViews[2] = (ImageView) findViewById(R.id.point_right);
    }

    @Override
    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
        super.onPopulateAccessibilityEvent(event);
        List<CharSequence> list = event.getText();
        // Title and entry are joined with no separator.
        list.add(preference.getTitle() + preference.getEntry());
    }

    @Override
    public void setEnabled(boolean flag) {
        super.setEnabled(flag);
        // Disabling closes an open sublist; enabling does not reopen it.
        if (!flag) {
            dismiss();
        }
    }
}
