/*
 * Re-exports one app drawable id into the library package through R.
 */
package com.brarara.library;

import com.brarara.loverscamera.R;

/** Drawables the library reads; the loading animation has no recorded number. */
public final class Drawables {
	public static final int gyl_anim_loading = R.drawable.gyl_anim_loading;
}
