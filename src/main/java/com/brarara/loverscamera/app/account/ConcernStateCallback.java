/*
 * Applies the server's reply to a follow or unfollow action on the attentions screen. A successful
 * reply is decoded as a UserVo, and its concernedState is copied onto the tapped FansEntry. The
 * list is invalidated and the progress dialog hidden whatever the reply was.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;
import com.brarara.loverscamera.entry.FansEntry;
import com.brarara.loverscamera.vo.UserVo;

class ConcernStateCallback implements BaseResultCallback {
    final PersonalAttentionsActivity activity;
    final FansEntry entry;

    ConcernStateCallback(PersonalAttentionsActivity activity, FansEntry entry) {
        super();
        this.activity = activity;
        this.entry = entry;
    }

    @Override
    public void onResult(BaseResult result) {
        if ((result != null) && result.isSuccess()) {
            UserVo concern = (UserVo) result.getData(new ConcernUserTypeToken(this).getType());
            if ((concern != null) && (entry != null)) {
                int state = concern.concernedState;
                entry.concernedState = concern.concernedState;

                // On someone else's list (visitorId set), a state of 1 or 2 shows the add-success
                // toast.
                if ((activity.visitorId != null) && ((state == 1) || (state == 2))) {
                    ToastHelper.getInstance().showToast(R.string.attention_add_success_string, activity);
                }
                // On one's own list (visitorId null), a state of 0 means the entry is no longer
                // followed. The entry is deleted from local storage and from the in-memory fans
                // list before the invalidate below redraws.
                if ((activity.visitorId == null) && (state == 0)) {
                    activity.attentionManager.deleteById(entry.id);
                    activity.fans.remove(entry);
                }
            }
        }
        activity.adapter.notifyDataSetInvalidated();
        activity.showProgressDoingDialog(false);
    }
}
