/*
 * Four separate callbacks, one for each step of the countdown.
 */
package com.brarara.camerasdk;

/**
 * Steps of the self-timer countdown.
 */
interface TimerListener {
	void onTimerFinish();

	void onTimerTick(int second);

	void onTimerCancel();

	void onTimerCapture();
}
