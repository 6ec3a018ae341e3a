/*
 * Returns true for every touch on the share overlay, so touches on the overlay do not reach the
 * views beneath it.
 */
package com.brarara.loverscamera.app.attention;

import android.view.MotionEvent;
import android.view.View;

class OverlayTouchListener implements View.OnTouchListener {

    final ShareDialog owner;

    OverlayTouchListener(ShareDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
