/*
 * A single-method callback; implementations must accept a null drawable without failing.
 */
package com.lanvetro.market.image;

import android.graphics.drawable.Drawable;

/**
 * Told on the main thread when an icon or screenshot has loaded; the drawable is null when it
 * could not be had.
 */
public interface IconCallback {
    void onLoaded(Drawable drawable, String url);
}
