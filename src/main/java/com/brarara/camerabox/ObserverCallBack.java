/*
 * Receives the BaseResult that SoapUtil's asynchronous call produces.
 */
package com.brarara.camerabox;

import com.brarara.library.util.BaseResult;

public interface ObserverCallBack {
	public  void back(BaseResult b);
}
