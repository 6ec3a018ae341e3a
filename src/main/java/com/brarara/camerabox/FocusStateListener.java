/*
 * Declares the single callback through which the indicator reports its state.
 */
package com.brarara.camerabox;

/**
 * Told the focus indicator's state: 4 while focus feedback is given, -1 when it ends without it.
 */
public interface FocusStateListener {
	void setFocusState(int state);
}
