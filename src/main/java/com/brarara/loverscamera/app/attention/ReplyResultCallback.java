/*
 * On a successful reply, queues the reply content as a comment from the current user, and raises,
 * shows and saves the comment count and the fetched total by one each. Unlike a published comment,
 * it does not restart the bubble display, and it adds to pendingComments only if that list already
 * exists.
 */
package com.brarara.loverscamera.app.attention;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.vo.CommentDeatailVo;

class ReplyResultCallback implements BaseResultCallback {

	final AttentionDetailActivity activity;
	final String content;

	ReplyResultCallback(AttentionDetailActivity activity, String content) {
		this.activity = activity;
		this.content = content;
	}

	@Override
	public void onResult(BaseResult resp) {
		if (resp != null && resp.isSuccess()) {
			// 回复成功
			ToastHelper.getInstance().show("回复成功！", activity);
			CommentDeatailVo vo = new CommentDeatailVo();
			vo.content = content;
			vo.CommentatorId = activity.currentUserId;
			if (activity.pendingComments != null) {
				activity.pendingComments.add(vo);
			}
			activity.commentCount += 1;
			activity.fetchedCount += 1;
			activity.refreshCommentCount();
			activity.saveCommentCount(activity.commentCount);
		}
	}
}
