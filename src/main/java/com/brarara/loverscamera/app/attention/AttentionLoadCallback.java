/*
 * Callback for a server request for older entries. On success it starts a local page load and
 * moves pageIndex on while pages remain. On failure or a null result it only posts code 2, so the
 * refresh ends.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class AttentionLoadCallback implements BaseResultCallback {
	final HomeAttentionFragment fragment;
	AttentionLoadCallback(HomeAttentionFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public void onResult(BaseResult result) {
		if(result!=null&&result.isSuccess()){
			fragment.fetchPage();
			if(fragment.pageIndex<=fragment.totalCount/10)
				fragment.pageIndex++;
		}else{
			fragment.uiHandler.sendEmptyMessage(2);
		}
	}
}
