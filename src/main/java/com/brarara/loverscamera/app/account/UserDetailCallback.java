package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.vo.UserVo;

/**
 * Applies a fetched profile. It converts the profile into the visitor and shows it.
 */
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
                if (user != null) {
                    activity.visitor = user.convert();
                    activity.showUser(activity.visitor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Always closes the dialog and posts message 2, so the list redraws even when the profile
        // fetch fails.
        activity.showProgressDoingDialog(false);
        activity.handler.sendEmptyMessage(2);
    }
}
