/*
 * Touch handler for MarkPanel's sticker area. When stickers exist, any touch sets every one to
 * paper-edit with normal editing off. It returns false so the touch is not consumed.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.view.MotionEvent;
import android.view.View;

class MarkTouchListener implements View.OnTouchListener {

    final MarkPanel markPanel;

    MarkTouchListener(MarkPanel markPanel) {
        this.markPanel = markPanel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (markPanel.markList != null && markPanel.markList.size() > 0) {
            markPanel.setEditState(false, true);
        }
        return false;
    }

}
