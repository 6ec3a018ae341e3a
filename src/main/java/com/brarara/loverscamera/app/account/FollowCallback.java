/*
 * Turns the server's follow reply into a new concernedState on the visited user, then redraws and
 * closes the progress dialog.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.vo.UserVo;

/**
 * Applies a follow or unfollow result to the visited user and redraws the page.
 */
class FollowCallback implements BaseResultCallback {
    final PersonalCenterActivity activity;

    FollowCallback(PersonalCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        if ((result != null) && result.isSuccess() && (activity.visitor != null)) {
            // Only concernedState is copied from the returned user; the visitor's other fields
            // stay as shown.
            UserVo user = result.getData(UserVo.class);
            if (user != null) {
                activity.visitor.concernedState = user.concernedState;
                activity.showUser(activity.visitor);
            }
        }
        // Runs for failures and null results too, so the dialog closes whatever the reply.
        activity.showProgressDoingDialog(false);
    }
}
