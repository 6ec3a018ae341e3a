/*
 * Handles the reply to a like toggle. The response data is a string holding the like state and the
 * new praise count. The count updates, redraws and persists the activity's praiseCount, and the
 * state chooses which toast to show.
 */
package com.brarara.loverscamera.app.attention;

import android.text.TextUtils;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;

class LikeResultCallback implements BaseResultCallback {

    final AttentionDetailActivity activity;

    LikeResultCallback(AttentionDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResult(BaseResult resp) {
        if (resp != null && resp.isSuccess()) {
            // 返回数据第一项为点赞状态（0代表取消），第二项为点赞数
            String result = (String) resp.getData();
            String[] values = null;
            if (!TextUtils.isEmpty(result) && result.indexOf(",") > -1) {
                // The first and last characters are stripped before splitting, so a value such as
                // "[1,23]" gives ["1","23"]; the "0" prefix below turns "23" into "023", which
                // still parses to 23.
                result = result.substring(1, result.length() - 1);
                values = result.split(",");
            }

            if (values != null && values.length == 2) {
                activity.praiseCount = Integer.parseInt("0" + values[1]);
                activity.refreshPraiseCount();
                activity.savePraiseCount(activity.praiseCount);
                if ("0".equalsIgnoreCase(values[0])) {
                    ToastHelper.getInstance().show("取消点赞", activity);
                } else {
                    ToastHelper.getInstance().show("点赞成功", activity);
                }
            }
        }
    }
}
