/*
 * Finishes a swipe-delete. On a successful server result it removes the entry from the fragment's
 * list and refreshes the adapter. In either case it hides the progress dialog that deleteEntry
 * showed.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.PersonalMessageEntry;

class DeleteCallback implements BaseResultCallback {

	final ReplyCommentFragment fragment;
	final PersonalMessageEntry entry;

	DeleteCallback(ReplyCommentFragment fragment, PersonalMessageEntry entry) {
		this.fragment = fragment;
		this.entry = entry;
	}

	@Override
	public void onResult(BaseResult result) {
		if (result != null && result.isSuccess()) {
			fragment.entries.remove(entry);
			fragment.adapter.notifyDataSetChanged();
		}
		fragment.activity.showProgressDoingDialog(false);
	}

}
