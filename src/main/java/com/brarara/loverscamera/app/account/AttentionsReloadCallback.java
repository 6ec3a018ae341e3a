/*
 * Finishes an attentions reload. On a successful result it replaces the activity's fans with
 * everything the attention manager holds. Whatever the outcome, it then redraws the adapter, ends
 * the pull-to-refresh animation and hides the progress dialog.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.app.account.PersonalAttentionsActivity;

class AttentionsReloadCallback implements BaseResultCallback {
    final PersonalAttentionsActivity activity;

    AttentionsReloadCallback(PersonalAttentionsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult result) {
        // Exceptions from loadAll are printed and swallowed so that the UI cleanup below still
        // runs, and the old list stays in place.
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
