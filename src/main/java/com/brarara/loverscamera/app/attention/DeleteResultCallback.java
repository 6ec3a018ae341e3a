/*
 * Handles the reply to a delete request from AttentionDetailActivity. Only status code "100"
 * counts as success. On success it removes the local copy of releaseData and closes the activity:
 * an AttentionEntry is deleted through attentionDao, and an ActivityThemeEntry through an
 * ActivityThemeRepository. A null response or any other status only shows a failure toast and
 * leaves the activity open.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.AttentionEntry;

class DeleteResultCallback implements BaseResultCallback {

    final AttentionDetailActivity activity;

    DeleteResultCallback(AttentionDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(BaseResult resp) {
        if (resp != null && "100".equals(resp.getStatusCode())) {
            // 删除成功
            ToastHelper.getInstance().show("删除成功！", activity);
            if (activity.releaseData != null && activity.releaseData instanceof AttentionEntry) {
                AttentionEntry entry = (AttentionEntry)activity.releaseData;
                activity.attentionDao.delete(entry);
            } else if (activity.releaseData != null && activity.releaseData instanceof ActivityThemeEntry) {
                ActivityThemeEntry entry = (ActivityThemeEntry)activity.releaseData;
                ActivityThemeRepository theRepo = new ActivityThemeRepository(activity);
                theRepo.deleteTheme(entry);
                // For a theme, the comment statistics for its activityID are also synced before
                // the activity finishes.
                activity.syncCommentStats(((ActivityThemeEntry)activity.releaseData).activityID);
            }
            activity.finish();
        } else {
            // 删除失败
            ToastHelper.getInstance().show("删除失败，请稍后重试！", activity);
        }
    }
}
