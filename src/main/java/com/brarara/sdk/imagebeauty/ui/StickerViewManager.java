/*
 * Keeps one shared list of sticker views for the whole process, created on first use.
 */
package com.brarara.sdk.imagebeauty.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stickers placed over the picture.
 */
public class StickerViewManager {
	private static StickerViewManager instance;
	private final List<StickerView> stickerViews = new ArrayList<StickerView>();

	/**
	 * The check and create have no locking; calls from a single thread always get the same
	 * instance.
	 */
	public static StickerViewManager getInstance() {
		if (instance == null) {
			instance = new StickerViewManager();
		}
		return instance;
	}

	public List<StickerView> getStickerViews() {
		// Returns the live list itself, so callers add and remove stickers in place and every
		// caller sees the change.
		return stickerViews;
	}
}
