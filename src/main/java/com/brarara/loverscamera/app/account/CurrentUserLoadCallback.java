/*
 * Updates currentUser after the login user loads, then displays it only when the page is that
 * user's own. That means either no visitor is set, or the visitor's userkey equals the logged-in
 * user's. Another person's displayed profile stays untouched, and an unsuccessful result changes
 * nothing.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class CurrentUserLoadCallback implements BaseResultCallback {
    final PersonalCenterActivity activity;

    CurrentUserLoadCallback(PersonalCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        if (result != null && result.isSuccess()) {
            activity.currentUser = activity.userManager.getLoginUser();

            if ((activity.visitor != null) && (activity.visitor.userkey != null)
                    && (activity.visitor.userkey.equals(activity.currentUser.userkey))) {
                activity.showUser(activity.currentUser);
            } else if ((activity.visitor == null) && (activity.currentUser != null)) {
                activity.showUser(activity.currentUser);
            }
        }
    }
}
