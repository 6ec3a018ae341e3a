/*
 * Keeps PublishPhotosActivity's word counter in step with contentEdit and caps the text at
 * maxWords. onTextChanged stores the new text and writes length/maxWords, so 12 characters with a
 * cap of 30 show 12/30. afterTextChanged trims the text once that stored length goes over the cap.
 */
package com.brarara.loverscamera.app.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TitleTextWatcher implements TextWatcher {
    final PublishPhotosActivity activity;
    TitleTextWatcher(PublishPhotosActivity activity) {
        this.activity = activity;
    }

    private CharSequence lastText;

    private int cursorStart, cursorEnd;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        lastText = s;
        try {
            activity.wordCountView.setText(lastText.length() + "/"
                    + activity.maxWords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            cursorStart = activity.contentEdit.getSelectionStart();
            cursorEnd = activity.contentEdit.getSelectionEnd();
            // Drop the character just typed once the limit is exceeded
            if (lastText.length() > activity.maxWords) {
                // This deletes from one before the selection start up to its end, so typing past a
                // cap of 30 at cursor 31 removes index 30, the character just typed. setText runs
                // this watcher again, so text that is still too long keeps being trimmed.
                s.delete(cursorStart - 1, cursorEnd);
                int tempSelection = cursorStart;
                activity.contentEdit.setText(s);
                activity.contentEdit.setSelection(tempSelection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
