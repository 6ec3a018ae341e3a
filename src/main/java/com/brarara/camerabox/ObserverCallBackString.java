/*
 * Receives the string result or error message from SoapUtil's asynchronous call.
 */
package com.brarara.camerabox;

public interface ObserverCallBackString {
	public  void back(String str);
}
