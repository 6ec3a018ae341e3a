/*
 * Handles the profile reply on the personal center. On success it decodes a UserVo with
 * CenterProfileTypeToken, converts it and shows it. Decoding errors are printed and swallowed. On
 * every reply the progress dialog is hidden and message 2 is posted, so the attention list and
 * count are redrawn.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.vo.UserVo;

class UserDetailCallback implements BaseResultCallback {
    final PersonalCenterActivity activity;

    UserDetailCallback(PersonalCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        if ((result != null) && result.isSuccess()) {
            try {
                UserVo user = (UserVo) result.getData(new CenterProfileTypeToken(this).getType());
                // The reply is the current user's own profile: on another user's page it must not
                // take the visitor's place.
                if (user != null && (activity.visitor == null || activity.visitor.userkey == null
                        || activity.visitor.userkey.equals(activity.currentUser.userkey))) {
                    // Replacing visitor means that later lookups by CenterLoadTask and the handler
                    // key on this profile's userkey.
                    activity.visitor = user.convert();
                    activity.showUser(activity.visitor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.showProgressDoingDialog(false);
        activity.handler.sendEmptyMessage(2);
    }
}
