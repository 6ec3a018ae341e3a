/*
 * Callback that reports a chosen integer index through its single method.
 */
package com.brarara.loverscamera.app.account;

interface IndexCallback {

	void onIndexSelected(int index);
}
