/*
 * Feeds pull-to-refresh lists a scripted finger drag and then waits for the refresh it set off to
 * end. Call drag first and awaitRefreshed after it; both advance the paused main looper
 * themselves.
 */
package com.brarara.loverscamera.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brarara.loverscamera.Server;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;

/** A finger on the pull-to-refresh lists. */
public final class Lists {

	/** Drags the list by dy from y0 and lets go. */
	public static void drag(View list, int y0, int dy) {
		// Runs 100 ms of queued main-looper work so tasks the list posted have run before the
		// gesture starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		for (int d = 0; d <= 1000; d += 20) {
			int action = d == 0 ? MotionEvent.ACTION_DOWN : d == 1000 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Events come 20 ms apart, 51 in all: DOWN at 0, UP at 1000 and moves between. y moves
			// linearly, so y0 10 and dy 1000 give 10, 30, and so on up to 1010.
			MotionEvent event = MotionEvent.obtain(t, t + d, action, 50, y0 + d * dy / 1000, 0);
			list.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Waits until the refresh the drag started has ended. */
	public static void awaitRefreshed(PullToRefreshListView list) throws Exception {
		Server.await(() -> {
			// Each check idles the looper another 50 ms, so refresh callbacks get to run between
			// checks.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			return !list.isRefreshing();
		});
	}
}
