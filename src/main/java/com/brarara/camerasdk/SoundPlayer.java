/*
 * Plays sound resources from a given package through one reused MediaPlayer, starting playback
 * when preparation finishes and resetting the player when playback completes.
 */
package com.brarara.camerasdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

class SoundPlayer implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnPreparedListener {
	final CameraActivity activity;

	SoundPlayer(CameraActivity activity, Context context, String url) {
		this.activity = activity;
		mp = null;
		readyForPlayback = false;
		mContext = context;

		// Builds the android.resource URI prefix; playResource appends the numeric resource id to
		// it.
		resourceBase = "android.resource://" + url + "/";

		// If creating the player fails, mp stays null and playResource does nothing.
		try {
			mp = new MediaPlayer();
			mp.setOnPreparedListener(this);
			mp.setOnCompletionListener(this);
		} catch (Exception e) {
		}
	}

	final void playResource(int id) {
		if (mp == null)
			return;
		try {
			// reset returns the player to idle so a new data source can be set; any setup error is
			// swallowed and no sound plays.
			mp.reset();
			mp.setDataSource(mContext, Uri.parse(resourceBase + id));
			mp.prepare();
		} catch (IllegalArgumentException ex) {
		} catch (java.lang.SecurityException ex) {
		} catch (java.lang.IllegalStateException ex) {
		} catch (IOException ex) {
		}
	}

	public void release() {
		if (mp != null) {
			mp.release();
		}
	}

	public void stopPlayback() {
		if (mp != null) {
			mp.stop();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		mp.stop();
		mp.reset();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	private Context mContext;
	private MediaPlayer mp;
	private boolean readyForPlayback;
	private String resourceBase;
}
