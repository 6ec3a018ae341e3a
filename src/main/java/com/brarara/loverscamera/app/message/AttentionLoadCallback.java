/*
 * Completes an attention fetch started by onEntryClicked when the record was not cached. It hides
 * the progress dialog, then on success re-reads the record from the fragment's attention store by
 * the message's objId and opens the detail screen. A failed result, or a record that is still
 * missing or empty, shows the load-failed toast.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.library.util.ToastHelper;

class AttentionLoadCallback implements BaseResultCallback {

	final ReplyCommentFragment fragment;
	final PersonalMessageEntry entry;

	AttentionLoadCallback(ReplyCommentFragment fragment,
			PersonalMessageEntry entry) {
		this.fragment = fragment;
		this.entry = entry;
	}

	@Override
	public void onResult(BaseResult result) {
		fragment.activity.showProgressDoingDialog(false);
		if (result != null && result.isSuccess()) {
			AttentionEntry attention = fragment.attentionStore
					.findByAttentionId(entry.objId);
			if (attention != null && !attention.isEmpty()) {
				fragment.openDetail(attention);
				return;
			}
		}
		ToastHelper.getInstance().show(R.string.reply_load_failed,
				fragment.activity);
	}

}
