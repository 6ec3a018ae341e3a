/*
 * Binds the switch_switcher ToggleButton to a boolean kept in the gylover_setting preferences. On
 * each toggle the listener moves the button's text gravity and writes the new state. It then
 * forwards the state to an OnCustomSwitcherListener if one is held.
 */
package com.brarara.loverscamera.app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.brarara.loverscamera.R;

public class CustomSwitcher{
	private String switcher_tag = "gylover_setting_switcher_tag";
	private ToggleButton switcher;
	private SharedPreferences sp;
	private OnCustomSwitcherListener listener;
	public CustomSwitcher(Activity act) {
		switcher = (ToggleButton)act.findViewById(R.id.switch_switcher);
		sp = act.getSharedPreferences("gylover_setting", Context.MODE_PRIVATE);
		// The listener is registered before setChecked. If the restored state differs from the
		// button's current state, the listener fires once and rewrites the same value.
		registerListener();
		switcher.setChecked(getState());
	}
	
	final void close() {
		switcher.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
	}
	
	private boolean getState(){
		// Defaults to true when nothing has been stored yet.
		return sp.getBoolean(switcher_tag, true);
	}
	
	final void open() {
		switcher.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
	}
	
	private void registerListener(){
		switcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				if (isChecked) 
					open();
				else 
					close();
				setState(isChecked);
				OnCustomSwitcherListener(isChecked);
			}
		});
	}
	
	/**
	 * commit writes synchronously on the calling thread, here the UI thread, and returns whether
	 * the write succeeded.
	 */
	final boolean setState( boolean flag){
		return sp.edit().putBoolean(switcher_tag, flag).commit();
	}
	
	public void OnCustomSwitcherListener(boolean checked){
		if(listener != null){
			listener.onCustomSwitcherListener(switcher, checked);
		}
	}
	
	public interface OnCustomSwitcherListener{
		public void onCustomSwitcherListener(View view,boolean checked);
	}
}
