/*
 * Enforces a maximum length on MyAccountActivity's editInput and keeps lengthCounterText showing
 * "current/max". onTextChanged stores the new text in the activity's shared currentText field.
 * afterTextChanged then reads that field, and when it is over the limit it trims the text at the
 * cursor.
 */
package com.brarara.loverscamera.app.account;

import android.text.Editable;
import android.text.TextWatcher;

public class MaxLengthTextWatcher implements TextWatcher {

	private int selectionStart;
	private int selectionEnd;
	final MyAccountActivity activity;
	private int maxLength;

	public MaxLengthTextWatcher(MyAccountActivity activity, int maxLength) {
		this.activity = activity;
		this.maxLength = maxLength;
	}

	@Override
	public void afterTextChanged(Editable s) {
		try {
			// Read the selection before any edit, because delete and setText below move it.
			selectionStart = activity.editInput.getSelectionStart();
			selectionEnd = activity.editInput.getSelectionEnd();
			if (activity.editInput != null && activity.currentText != null
					&& activity.currentText.length() > maxLength) {
				// This removes the character just before the cursor. For example, with maxLength
				// 10 and the cursor at 11 after typing, the range 10 to 11 is deleted.
				s.delete(selectionStart - 1, selectionEnd);
				// setText re-enters this watcher, so keep the position first
				int start = selectionStart;
				activity.editInput.setText(s);
				activity.editInput.setSelection(start);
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
		// afterTextChanged relies on this field being updated here first.
		activity.currentText = s;
		try {
			if (activity.currentText != null) {
				// For example, 7 characters with maxLength 30 shows "7/30".
				activity.lengthCounterText.setText(activity.currentText.length() + "/" + maxLength);
			} else {
				activity.lengthCounterText.setText("0/" + maxLength);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
