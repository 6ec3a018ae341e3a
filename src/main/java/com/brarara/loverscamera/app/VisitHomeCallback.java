/*
 * Handles the viewHomePage reply: on success it parses the data as UserVo, converts it and opens
 * the visited user's page.
 */
package com.brarara.loverscamera.app;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.vo.UserVo;

/**
 * <b> - visit home page callback listener</b>
 * 
 */
class VisitHomeCallback implements BaseResultCallback {
	final BaseActivity activity;
	
	VisitHomeCallback(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(BaseResult result) {
		if (result != null && result.isSuccess()) {
			UserVo vo = (UserVo) result.getData(new UserVoTypeToken(this).getType());
			if (vo != null) {
				activity.gotoVisitHomePage(vo.convert());
			}
		}
		// Runs on failure or null data too, which undoes the showProgressDoingDialog(true) in
		// doVisitHomePage.
		activity.showProgressDoingDialog(false);
	}
}
