/*
 * Confirm-dialog callback for ExitListener: choice index 0 finishes the activity, and any other
 * index leaves it open.
 */
package com.brarara.sdk.imagebeauty;

import com.brarara.sdk.imagebeauty.ui.ChoiceListener;

class ExitListener implements ChoiceListener {
    final ImageBeautyActivity activity;

    ExitListener(ImageBeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoice(int index) {
        if (index == 0) {
            activity.finish();
        }
    }
}
