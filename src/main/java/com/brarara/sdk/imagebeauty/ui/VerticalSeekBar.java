/*
 * Adapts the seek bar's touch and progress events to a single SeekBarListener.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.brarara.camerasdk.ui.SeekBarView;

/**
 * The vertical SeekBar, reporting to a SeekBarListener: tracking starts on touch down and stops on
 * release, and every progress change is passed on.
 */
public class VerticalSeekBar extends SeekBarView {
	private SeekBarListener listener;

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Stores the listener for onTouchEvent and registers an inner platform listener that forwards
	 * only progress changes; start and stop reach the listener from onTouchEvent instead, so the
	 * inner ones stay empty.
	 */
	public void setOnSeekBarChangeListener(final SeekBarListener l) {
		listener = l;
		setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				l.onProgressChanged(seekBar, progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Start is reported before the super call, so the listener hears of tracking before any
		// progress change the same touch-down causes.
		if (listener != null && isEnabled() && action == MotionEvent.ACTION_DOWN) {
			listener.onStartTrackingTouch(this);
		}
		boolean handled = super.onTouchEvent(event);
		// Stop is reported after super has applied the last progress update; a cancelled gesture
		// ends tracking as well as a release does.
		if (listener != null && isEnabled() && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
			listener.onStopTrackingTouch(this);
		}
		return handled;
	}
}
