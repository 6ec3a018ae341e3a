/*
 * Implementers draw each step; the two result calls also carry timeout and haveListener flags.
 */
package com.brarara.camerabox.ui;

/**
 * What a focus indicator shows: focusing, focused, failed, or nothing.
 */
public interface FocusCallback {
	void clear();

	void showStart(boolean haveListener);

	void showSuccess(boolean timeout, boolean haveListener);

	void showFail(boolean timeout, boolean haveListener);
}
