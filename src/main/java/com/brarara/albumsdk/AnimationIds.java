/*
 * Holds one style resource id as a compile-time constant, which callers inline.
 */
package com.brarara.albumsdk;

/**
 * Window animation resources, by number (R$style).
 */
public final class AnimationIds {
	public static final int gycamera_dialog_anim = 2131230745;
}
