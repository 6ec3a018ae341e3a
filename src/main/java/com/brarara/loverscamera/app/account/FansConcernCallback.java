/*
 * Applies a follow-state reply on the fans screen. A successful reply is decoded as a UserVo, and
 * its concernedState is written onto the tapped FansEntry. Unlike the attentions version, a state
 * of 0 removes nothing, so the fan stays listed with its new state. The adapter is invalidated and
 * the progress dialog hidden whatever the reply was.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.vo.UserVo;

class FansConcernCallback implements BaseResultCallback {
    final PersonalFansActivity activity;
    final FansEntry entry;

    FansConcernCallback(PersonalFansActivity activity, FansEntry entry) {
        super();
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onResult(BaseResult result) {
        if ((result != null) && result.isSuccess()) {
            UserVo concern = (UserVo) result.getData(new UserVoTypeToken(this).getType());
            if ((concern != null) && (entry != null)) {
                int state = concern.concernedState;
                entry.concernedState = concern.concernedState;

                // Only when viewing another user's fans (visitorId set) does a state of 1 or 2
                // show the add-success toast.
                if ((activity.visitorId != null) && ((state == 1) || (state == 2))) {
                    ToastHelper.getInstance().showToast(R.string.attention_add_success_string, activity);
                }
            }
        }
        activity.adapter.notifyDataSetInvalidated();
        activity.showProgressDoingDialog(false);
    }
}
