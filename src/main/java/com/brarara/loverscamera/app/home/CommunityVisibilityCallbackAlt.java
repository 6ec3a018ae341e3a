/*
 * Behaves like CommunityVisibilityCallback: on any result it asks the activity whether the stored
 * user's key has unread items. It then sets the red dot to visible or gone. The result argument is
 * not inspected.
 */
package com.brarara.loverscamera.app.home;

import android.view.View;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.UserEntry;

class CommunityVisibilityCallbackAlt implements BaseResultCallback {
	final HomeCommunityActivity activity;
    final UserEntry entry;

	CommunityVisibilityCallbackAlt(HomeCommunityActivity activity, UserEntry entry) {
		this.activity = activity;
        this.entry = entry;
	}

	@Override
	public void onResult(BaseResult result) {
        if(activity.checkUnread(entry.userkey)){
		    activity.redDot.setVisibility(View.VISIBLE);
        }else{
            activity.redDot.setVisibility(View.GONE);
        }
	}
}
