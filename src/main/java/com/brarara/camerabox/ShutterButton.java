package com.brarara.camerabox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 *
 * ShutterButton is a ImageView that is specifically tuned for use as a shutter
 * button. It stores the last pressed state and reports pressed-state changes,
 * clicks and long clicks to its listener.
 */

public class ShutterButton extends ImageView implements
		View.OnLongClickListener {
	private ShutterListener callback;
	private boolean touchEnabled = true;
	private boolean pressedState;
	public boolean clicked = false;

	public ShutterButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void notifyPressed(boolean pressed) {
		if (callback != null) {
			callback.onShutterButtonPressed(pressed);
		}
	}

	public void setShutterCallback(ShutterListener callback) {
		this.callback = callback;
	}

	/**
	 * While touch is disabled, events are neither handled nor passed on.
	 */
	@Override
	public boolean dispatchTouchEvent(final MotionEvent e) {
		if (touchEnabled)
			return super.dispatchTouchEvent(e);
		else
			return false;
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		final boolean pressed = isPressed();
		// A press is reported at once. pressedState is updated immediately so repeated state
		// changes are not reported twice.
		if (pressed != pressedState) {
			if (!pressed) {
				// the release is reported later
				post(new PressedStateNotifier(this, pressed));
			} else {
				notifyPressed(pressed);
			}
			pressedState = pressed;
		}
	}

	/**
	 * Returning false leaves the long press unconsumed, so a click can still follow on release
	 * when this listener is registered.
	 */
	@Override
	public boolean onLongClick(View view) {
		if (callback != null && isEnabled() && isClickable()) {
			callback.onShutterButtonLongClick();
		}
		return false;
	}

	@Override
	public boolean performClick() {
		// Normal click listeners run before the shutter callback. clicked is set here and never
		// reset in this class.
		final boolean result = super.performClick();
		clicked = true;
		if (callback != null) {
			callback.onShutterButtonClick();
		}
		return result;
	}

}
