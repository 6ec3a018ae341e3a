/*
 * Receives the text a user entered; DialogConfirmListener calls it after dismissing its dialog.
 */
package com.brarara.loverscamera.app.account;

interface TextInputCallback {

	void onTextEntered(String text);
}
