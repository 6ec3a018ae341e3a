/*
 * Touch listener for the share dialog's content view; it returns true, which consumes every touch
 * so the event goes no further.
 */
package com.brarara.loverscamera.app.attention;

import android.view.MotionEvent;
import android.view.View;

class DialogTouchListener implements View.OnTouchListener {

    final ShareDialog owner;

    DialogTouchListener(ShareDialog owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    
}
