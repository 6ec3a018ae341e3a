/*
 * Handles the server pull started by the fragment's loadEntries. On success it reloads the owner's
 * messages from the local store into the fragment, passes them to the adapter if there is one,
 * then calls markAsRead for that userkey. A failed result changes nothing.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class RefreshCallback implements BaseResultCallback {

	final ReplyCommentFragment fragment;

	RefreshCallback(ReplyCommentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(BaseResult result) {
		if (result != null && result.isSuccess()) {
			fragment.entries = fragment.messageStore
					.loadByOwner(fragment.activity.userEntry.userkey);
			if (fragment.adapter != null) {
				fragment.adapter.setEntries(fragment.entries);
			}
			fragment.messageStore.markAsRead(null,
					fragment.activity.userEntry.userkey);
		}

	}

}
