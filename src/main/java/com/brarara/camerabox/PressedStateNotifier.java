/*
 * Captures the button and the flag so the notification can be posted and run later, passing the
 * flag to notifyPressed.
 */
package com.brarara.camerabox;

/**
 * Reports a release of the ShutterButton once the click it ends has been handled.
 */
class PressedStateNotifier implements Runnable {
	private final ShutterButton button;
	private final boolean pressed;

	PressedStateNotifier(ShutterButton button, boolean pressed) {
		this.button = button;
		this.pressed = pressed;
	}

	@Override
	public void run() {
		button.notifyPressed(pressed);
	}
}
