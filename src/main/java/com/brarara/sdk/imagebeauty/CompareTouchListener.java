/*
 * Lets the compare button show the original photo while it is held and the edited one when it is
 * released. When a tool panel is visible, press and release go to that panel's supportsCancel and
 * supportsConfirm instead.
 */
package com.brarara.sdk.imagebeauty;

import android.view.MotionEvent;
import android.view.View;

class CompareTouchListener implements View.OnTouchListener {
    final ImageBeautyActivity activity;

    CompareTouchListener(ImageBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (activity.currentTool != null && activity.currentTool.visible) {
                    activity.currentTool.supportsCancel();
                } else {
                    activity.mainView.setImageBitmap(activity.originalBitmap);
                }
                break;

            case MotionEvent.ACTION_UP:
                if (activity.currentTool != null && activity.currentTool.visible) {
                    activity.currentTool.supportsConfirm();
                } else {
                    // A result that is null or recycled is left alone, so the original image stays
                    // on screen.
                    if (activity.resultBitmap != null && !activity.resultBitmap.isRecycled()) {
                        activity.mainView.setImageBitmap(activity.resultBitmap);
                    }
                }
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    } // end onTouch
} // end class CompareTouchListener
