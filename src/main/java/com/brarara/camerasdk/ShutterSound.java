/*
 * One shared instance plays and releases the sound through a handler, so playback and release keep
 * the order in which they were posted.
 */
package com.brarara.camerasdk;

import android.media.MediaActionSound;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays the system camera sounds (MediaActionSound ids, given as text) on a looper.
 */
class ShutterSound {
	private static ShutterSound instance;
	private final Handler handler;
	private final MediaActionSound sound = new MediaActionSound();

	private ShutterSound(Looper looper) {
		handler = new Handler(looper);
	}

	/**
	 * The looper matters only on first creation; later calls get the existing instance until
	 * release clears it.
	 */
	static synchronized ShutterSound getInstance(Looper looper) {
		if (instance == null) {
			instance = new ShutterSound(looper);
		}
		return instance;
	}

	void play(final String soundId) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// A non-numeric id throws NumberFormatException here, on the looper's thread.
				sound.play(Integer.parseInt(soundId));
			}
		});
	}

	/** The sound is released after what was queued before has played. */
	void release() {
		synchronized (ShutterSound.class) {
			instance = null;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				sound.release();
			}
		});
	}
}
