/*
 * Completes a fans reload: on success it replaces activity.fans with all entries from the
 * attention manager. Any exception is printed and swallowed, so the adapter redraw, the end of the
 * refresh animation and the hiding of the progress dialog still follow.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class FansReloadCallback implements BaseResultCallback {
    final PersonalFansActivity activity;

    FansReloadCallback(PersonalFansActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        try {
            if ((result != null) && result.isSuccess()) {
                activity.fans = activity.attentionManager.loadAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.adapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
        activity.showProgressDoingDialog(false);
    }
}
