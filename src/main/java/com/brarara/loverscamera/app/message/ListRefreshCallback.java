/*
 * Callback handed to fetchLatest by SystemMessageFragment. On a successful result it rereads the
 * visible messages for the current user's key and pushes them into the adapter if one exists. It
 * then marks all of that user's messages read.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

/**
 * <strong>刷新列表</strong>
 * <p>获取远程消息成功之后。</p>
 */
class ListRefreshCallback implements BaseResultCallback{
	
	final SystemMessageFragment fragment;
	ListRefreshCallback(SystemMessageFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(BaseResult result) {
		if(result != null && result.isSuccess()){
			fragment.entries = fragment.dataManager.getVisibleMessages(fragment.activity.userEntry.userkey);
			if(fragment.adapter != null){
				fragment.adapter.setItems(fragment.entries);
			}
			fragment.dataManager.markAllRead(null,fragment.activity.userEntry.userkey);
		}
	}
	
}
