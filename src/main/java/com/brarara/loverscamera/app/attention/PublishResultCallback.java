/*
 * Handles the reply to publishing a comment from commentInput. On success, the input text is
 * queued as a new comment by the current user. The comment and fetched totals each rise by one and
 * are shown and saved, and the bubble display restarts from index 0 so the new comment is
 * included. The pending flag and the input are reset whatever the result.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.vo.CommentDeatailVo;

import java.util.LinkedList;

/**
 * 功能：情侣空间-详情页面-发布评论数据请求
 */
class PublishResultCallback implements BaseResultCallback {

    final AttentionDetailActivity activity;

    PublishResultCallback(AttentionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResult resp) {
        if (resp != null && resp.isSuccess()) {
            // 发布成功
            ToastHelper.getInstance().show("发布成功", activity);
            // 将发布成功的评论缓存起来
            CommentDeatailVo vo = new CommentDeatailVo();
            // The text is read from commentInput here, before the input is cleared further down,
            // so the clearing must stay after this point.
            vo.content = activity.commentInput.getText().toString();
            vo.CommentatorId = activity.currentUserId;
            if (activity.pendingComments == null) {
                activity.pendingComments = new LinkedList<CommentDeatailVo>();
            }
            if (activity.pendingComments != null) {
                activity.pendingComments.add(vo);
            }
            activity.commentCount += 1;
            activity.fetchedCount += 1;
            activity.refreshCommentCount();
            activity.saveCommentCount(activity.commentCount);
            // 重新显示评论内容
            activity.cancelBubbleMessages();
            activity.bubbleIndex = 0;
            activity.showNextBubble();
        }
        // 无论发布成功与否，都重置发送状态并清空输入框
        activity.commentPending = false;
        activity.commentInput.setText("");
        activity.hideKeyboard();
    }
}
