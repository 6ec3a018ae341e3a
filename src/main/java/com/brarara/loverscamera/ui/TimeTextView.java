package com.brarara.loverscamera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brarara.loverscamera.R;

/**
 * Counts down the days, hours, minutes and seconds given by setTimes, one second a run; at zero it
 * shows the end text.
 */
public class TimeTextView extends TextView implements Runnable {

	private long days, hours, minutes, seconds;

	private boolean running;

	public TimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** {days, hours, minutes, seconds}, as DateUtil.getRemainingParts gives them. */
	public void setTimes(long[] times) {
		days = times[0];
		hours = times[1];
		minutes = times[2];
		seconds = times[3];
	}

	public boolean isRunning() {
		return running;
	}

	private boolean countDown() {
		if (--seconds < 0) {
			seconds = 59;
			if (--minutes < 0) {
				minutes = 59;
				if (--hours < 0) {
					hours = 23;
					if (--days < 0) {
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public void run() {
		removeCallbacks(this);
		running = countDown();
		if (!running) {
			setText(R.string.gylover_time_text_view_activity_end);
			return;
		}
		setText(String.format("%d %02d:%02d:%02d", days, hours, minutes, seconds));
		postDelayed(this, 1000);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		removeCallbacks(this);
		running = false;
	}
}
