/*
 * Shows the camera flash mode (auto, on or off) as a switcher icon tied to the flash-mode list
 * preference. bindPreference finds that preference, chooses the icon cycle and a fallback mode,
 * reads the saved mode and shows its icon. If the preference is absent, it hides the switcher
 * instead. setImageResource turns each icon resource into the drawable preloaded by loadDrawables,
 * a mode tag and iconIndex, which is the position of that icon in the chosen icons array.
 * loadDrawables must therefore run before icons are shown.
 */
package com.brarara.camerabox.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.brarara.camerabox.ListPreference;
import com.brarara.camerabox.PrefUtil;
import com.brarara.camerabox.PreferenceGroup;
import com.brarara.config.ConfigDefaults;
import com.brarara.config.DeviceType;
import com.brarara.loverscamera.R;

public class FlashSwitcher extends BaseSwitcher {
    public String flashMode = "off";
    private int entryCount = 0;
    /**
     * Icon cycles: with auto support, auto, on and off map to iconIndex 0, 1 and 2; without it,
     * offIcons gives on 0 and off 1, as setImageResource assigns.
     */
    private int[] autoIcons = {R.drawable.gylover_btn_flash_auto, R.drawable.gylover_btn_flash_on, R.drawable.gylover_btn_flash_off};
    private Drawable autoDrawable;
    private Drawable offDrawable;
    private Drawable onDrawable;
    private ListPreference flashPref;
    private int[] offIcons = {R.drawable.gylover_btn_flash_on, R.drawable.gylover_btn_flash_off};
    private SharedPreferences prefs;

    public FlashSwitcher(Context context) {
        super(context);
    }

    public FlashSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Auto counts as supported only when the preference exists, lists an auto value, and the
     * device config allows it.
     */
    private boolean isAutoSupported() {
        return ((this.flashPref != null) && (this.flashPref.findIndexOfValue("auto") != -1) && (ConfigDefaults.autoFlashSupported));
    }

    @Override
    protected void loadDrawables() {
        super.loadDrawables();
        // A missing resource stops loading at that point, leaving that drawable and any later ones
        // null.
        try {
            this.autoDrawable = this.context.getResources().getDrawable(R.drawable.gylover_btn_flash_auto);
            this.offDrawable = this.context.getResources().getDrawable(R.drawable.gylover_btn_flash_off);
            this.onDrawable = this.context.getResources().getDrawable(R.drawable.gylover_btn_flash_on);
            return;
        } catch (Resources.NotFoundException e) {
        }
    }

    @Override
    public void bindPreference(PreferenceGroup group, SharedPreferences prefs) {
        this.flashPref = group.findPreference("pref_camera_flashmode_key");
        if (this.flashPref != null) {
            this.icons = (isAutoSupported() ? this.autoIcons : this.offIcons);
            this.entryCount = this.flashPref.getEntries().length;
            // Fallback mode is off by default and on when auto is unavailable. On the haocheng
            // device type it is off again, which wins over the previous rule.
            if ((this.flashPref.findIndexOfValue("auto") == -1) || (!ConfigDefaults.autoFlashSupported)) {
                this.flashMode = "on";
            }

            if (ConfigDefaults.deviceType == DeviceType.haocheng) {
                this.flashMode = "off";

            }

            this.prefs = prefs;


            // The fallback is passed as the default for the stored mode; a stored value other than
            // auto, on or off leaves the icon unchanged.
            String tmpFlashMode = PrefUtil.getString(this.prefs, "pref_camera_flashmode_key", this.flashMode);

            if (tmpFlashMode.equalsIgnoreCase("auto")) {
                setImageResource(R.drawable.gylover_btn_flash_auto);
            } else if (tmpFlashMode.equalsIgnoreCase("on")) {
                setImageResource(R.drawable.gylover_btn_flash_on);
            } else {
                if (tmpFlashMode.equalsIgnoreCase("off")) {
                    setImageResource(R.drawable.gylover_btn_flash_off);
                }
            }
            this.available = true;

        } else {
            hideSwitcher();
            this.available = false;
        }
    }

    public void showMode(String mode) {
        if ("auto".equalsIgnoreCase(mode)) {
            setImageResource(R.drawable.gylover_btn_flash_auto);
        } else if ("on".equalsIgnoreCase(mode)) {
            setImageResource(R.drawable.gylover_btn_flash_on);
        } else if ("off".equalsIgnoreCase(mode)) {
            setImageResource(R.drawable.gylover_btn_flash_off);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void setImageResource(int resId) {
        // Resource ids other than the three flash icons are ignored and not forwarded to the
        // superclass.
        switch (resId) {
            case R.drawable.gylover_btn_flash_auto:
                setImageDrawable(this.autoDrawable);
                setTag("auto");
                this.iconIndex = 0;
                break;
            case R.drawable.gylover_btn_flash_off:
                setImageDrawable(this.offDrawable);
                setTag("off");
                this.iconIndex = (isAutoSupported() ? 2 : 1);
                break;
            case R.drawable.gylover_btn_flash_on:
                setImageDrawable(this.onDrawable);
                setTag("on");
                this.iconIndex = (isAutoSupported() ? 1 : 0);
                break;
        }
    }
}
