/*
 * Binds the camera's settings controls for shutter sound, delay timer and flash on a
 * CameraActivity, and loads their saved state from the "com.brarara.gycamera" shared preferences.
 * The constructor finds the views and loads the settings at once, so the activity's layout must
 * already be set. Each click updates the view state, saves the value where one applies, notifies
 * the PanelListener if one is set and logs an analytics event.
 */
package com.brarara.camerasdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.brarara.albumsdk.DrawableIds;
import com.brarara.albumsdk.Ids;
import com.brarara.camerasdk.ui.FlashSwitcher;
import com.umeng.analytics.MobclickAgent;

public class SettingsPanel implements View.OnClickListener {
	private boolean soundEnabled = false;
	private String delayValue;
	private CameraActivity activity;
	private View panelView;
	private View soundView, flashView;
	private View delayView;
	private TextView delayText;
	private FlashSwitcher flashSwitcher;
	private PanelListener listener;
	private int photoQuality;

	/**
	 * Throws ClassCastException unless the activity is a CameraActivity.
	 */
	public SettingsPanel(Activity activity) {
		this.activity = (CameraActivity) activity;
		findViews();
	}

	private void applyPhotoQuality(int value) {
	}

	/**
	 * Any value other than "5s", compared ignoring case, gets the plain delay background.
	 */
	private void updateDelayBackground(String value) {
		if (!value.equalsIgnoreCase("5s")) {
			delayText
					.setBackgroundResource(DrawableIds.gycamera_btn_setting_delay_time);
		} else {
			delayText
					.setBackgroundResource(DrawableIds.gycamera_btn_setting_delay_time_5s);
		}
	}

	/**
	 * Registers this panel as the click listener of the delay, sound and flash views, then loads
	 * the saved settings into them.
	 */
	private void findViews() {
		delayView = activity.findViewById(Ids.gycamera_setting_Delay);
		delayText = (TextView) activity.findViewById(CameraUtils.getViewId(activity,
				"gycamera_setting_Delay_text"));
		delayView.setOnClickListener(this);

		soundView = activity.findViewById(Ids.gycamera_setting_sound);
		soundView.setOnClickListener(this);
		flashView = activity.findViewById(Ids.gycamera_setting_flash);
		flashView.setOnClickListener(this);
		flashSwitcher = (FlashSwitcher) activity
				.findViewById(Ids.gycamera_setting_flash_img);
		loadSettings();
	}

	private void loadSettings() {
		// Shutter sound is off when no value has been saved.
		soundEnabled = getBooleanPref("key_shutterSound_state");
		soundView.setSelected(soundEnabled);

		delayValue = getDelaySetting();
		updateDelayBackground(delayValue);

		photoQuality = getPhotoQuality();
		applyPhotoQuality(photoQuality);
	}

	public void refreshFlash() {
		if (flashSwitcher != null) {
			// The flash row is shown only when the switcher, given the current camera parameters
			// and camera id, reports that it can switch.
			flashSwitcher.applyParameters(activity.getParameters(),
					activity.getCameraId());
			if (flashSwitcher.isSwitchable()) {
				updateFlashIcon();
				flashView.setVisibility(View.VISIBLE);
			} else
				flashView.setVisibility(View.GONE);
		}
	}

	public void setListener(PanelListener ppl) {
		listener = ppl;
	}

	public void setFlashListener(PhotoPathListener pl) {
		if (flashSwitcher != null)
			flashSwitcher.setListener(pl);
	}

	public void putStringPref(String key, String pref) {
		// commit writes synchronously, so the value is stored by the time this returns.
		SharedPreferences preferences = activity.getSharedPreferences(
				"com.brarara.gycamera", Context.MODE_APPEND);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putString(key, pref);
		edit.commit();
	}

	public void putBooleanPref(String key, boolean pref) {
		SharedPreferences preferences = activity.getSharedPreferences(
				"com.brarara.gycamera", Context.MODE_APPEND);
		SharedPreferences.Editor edit = preferences.edit();
		edit.putBoolean(key, pref);
		edit.commit();
	}

	public boolean getBooleanPref(String key) {
		SharedPreferences preferences = activity.getSharedPreferences(
				"com.brarara.gycamera", Context.MODE_APPEND);
		return preferences.getBoolean(key, false);
	}

	public void updateFlashIcon() {
		if (flashView != null) {
			String mode = getFlashMode();
			// Both auto and on mark the flash view selected; any other mode, including null,
			// leaves its state unchanged.
			if ("auto".equalsIgnoreCase(mode)) {
				flashView.setSelected(true);
			} else if ("on".equalsIgnoreCase(mode)) {
				flashView.setSelected(true);
			} else if ("off".equalsIgnoreCase(mode)) {
				flashView.setSelected(false);
			}
		}
	}

	public String getFlashMode() {
		if (flashSwitcher != null) {
			// The flash mode is kept as the switcher view's tag and cast to String; the result is
			// null when there is no switcher or no tag.
			Object obj = flashSwitcher.getTag();
			if (obj != null) {
				return (String) obj;
			}
		}
		return null;
	}

	public void show() {
		if (panelView != null && !panelView.isShown())
			panelView.setVisibility(View.VISIBLE);

		// Re-reads the delay each time the panel is shown, so the background matches the stored
		// value.
		delayValue = getDelaySetting();
		if (delayText != null)
			delayText.setVisibility(View.VISIBLE);
		updateDelayBackground(delayValue);
		if (flashSwitcher != null)
			flashSwitcher.setVisibility(View.VISIBLE);
	}

	public void hide() {
		if (panelView != null && panelView.isShown())
			panelView.setVisibility(View.GONE);
		if (delayText != null)
			delayText.setVisibility(View.GONE);
		if (flashSwitcher != null)
			flashSwitcher.setVisibility(View.GONE);
	}

	public boolean isVisible() {
		return panelView != null && panelView.isShown();
	}

	public String getDelaySetting() {
		SharedPreferences pref = activity.getSharedPreferences(
				"com.brarara.gycamera", Context.MODE_APPEND);
		// Falls back to the gycamera_setting_btn_off string when nothing is stored.
		return pref.getString(
				"",
				activity.getString(CameraUtils.getStringId(activity,
						"gycamera_setting_btn_off")));
	}

	public int getPhotoQuality() {
		SharedPreferences pref = activity.getSharedPreferences(
				"com.brarara.gycamera", Context.MODE_APPEND);
		// Defaults to 1 when no quality has been saved.
		int quality = pref.getInt("key_photoquality_state", 1);
		return quality;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Sound toggles its selected state, is saved under key_shutterSound_state and is reported
		// to the listener by that key.
		if (v.getId() == Ids.gycamera_setting_sound) {
			soundEnabled = !soundEnabled;
			soundView.setSelected(soundEnabled);
			putBooleanPref("key_shutterSound_state", soundEnabled);
			if (listener != null)
				listener.onSettingChanged("key_shutterSound_state");
			MobclickAgent.onEvent(activity, "gycamera_settings_sound");
		} else if (v.getId() == Ids.gycamera_setting_Delay) {
			// The delay toggles: a stored "5s" becomes the off string, and anything else becomes
			// the gycamera_delay_time5 string.
			if ("5s".equalsIgnoreCase(getDelaySetting())) {
				delayValue = activity.getString(CameraUtils.getStringId(activity,
						"gycamera_setting_btn_off"));
			} else {
				delayValue = activity.getString(CameraUtils.getStringId(activity,
						"gycamera_delay_time5"));
			}
			updateDelayBackground(delayValue);
			// Only a literal "5s" is stored as such; any other value is stored as the off string,
			// so the toggle keeps two states.
			if (!delayValue.equalsIgnoreCase("5s")) {
				putStringPref("",
						activity.getString(CameraUtils.getStringId(activity,
								"gycamera_setting_btn_off")));
			} else {
				putStringPref("", delayValue);
			}
			if (listener != null)
				listener.onSettingChanged("");
			MobclickAgent.onEvent(activity, "gycamera_settings_timer");
		} else if (id == Ids.gycamera_setting_flash) {
			if (flashSwitcher != null) {
				flashSwitcher.cycleImage(flashSwitcher);
				updateFlashIcon();
			}
			MobclickAgent.onEvent(activity, "gycamera_settings_flash");
		}
	}
}
