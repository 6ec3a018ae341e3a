/*
 * Completes a theme fetch started by onEntryClicked for a theme message. It hides the progress
 * dialog, then on success re-reads the theme from the local store by objId and opens the detail
 * screen. A failed result, or a theme that is still missing or empty, shows the load-failed toast.
 */
package com.brarara.loverscamera.app.message;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.library.util.ToastHelper;

class ThemeLoadCallback implements BaseResultCallback {

	final ReplyCommentFragment fragment;
	final PersonalMessageEntry entry;

	ThemeLoadCallback(ReplyCommentFragment fragment, PersonalMessageEntry entry) {
		this.fragment = fragment;
		this.entry = entry;
	}

	@Override
	public void onResult(BaseResult result) {
		fragment.activity.showProgressDoingDialog(false);
		if (result != null && result.isSuccess()) {
			ActivityThemeEntry theme = fragment.themeStore
					.findThemeByObjId(entry.objId);
			if (theme != null && !theme.isEmpty()) {
				fragment.openDetail(theme);
				return;
			}
		}
		ToastHelper.getInstance().show(R.string.reply_load_failed,
				fragment.activity);
	}
}
