/*
 * Shows the outcome of a report request as a toast. Only status code "100" counts as success; a
 * null response or any other code shows the failure message, and no state changes either way.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;

class ReportResultCallback implements BaseResultCallback {

    final AttentionDetailActivity activity;

    ReportResultCallback(AttentionDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(BaseResult resp) {
        if (resp != null && "100".equals(resp.getStatusCode())) {
            // 举报成功
            ToastHelper.getInstance().show("举报成功！", activity);
        } else {
            // 举报失败
            ToastHelper.getInstance().show("举报失败，请稍后重试！", activity);
        }
    }
}
