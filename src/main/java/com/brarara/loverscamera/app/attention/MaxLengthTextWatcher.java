/*
 * Limits the length of the activity's dialogInput and keeps its word counter current.
 * onTextChanged runs first: it stores the new text in activity.dialogText and writes a
 * "length/max" label such as "12/140". afterTextChanged then checks that stored text and, if it is
 * over the limit, cuts the overflow at the cursor and puts the cursor back.
 */
package com.brarara.loverscamera.app.attention;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 功能：情侣空间-关注详情页面输入字数限制
 */
public class MaxLengthTextWatcher implements TextWatcher {

    private int selectionStart;

    private int selectionEnd;

    private int maxLength;
    
    final AttentionDetailActivity activity;

    public MaxLengthTextWatcher(
            AttentionDetailActivity activity,
            int max) {
        this.activity = activity;
        maxLength = max;
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            selectionStart = activity.dialogInput.getSelectionStart();
            selectionEnd = activity.dialogInput.getSelectionEnd();
            if (activity.dialogInput != null && activity.dialogText != null
                    && activity.dialogText.length() > maxLength) {
                // Deletes from one character before the selection start to the selection end; for
                // example, with a cursor at 141 and a maximum of 140, it removes only the
                // character at index 140, the one just typed.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                activity.dialogInput.setText(s);
                activity.dialogInput.setSelection(tempSelection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.dialogText = s;
        try {
            if (activity.dialogText != null) {
                activity.wordCountView.setText(activity.dialogText.length() + "/" + maxLength);
            } else {
                activity.wordCountView.setText("0/" + maxLength);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
