/*
 * Handles the response to a comment fetch for AttentionDetailActivity. A successful response is
 * parsed into a CommentVo. Its comments are queued on the activity for the bubble display, and its
 * totals update, redraw and persist the praise and comment counts.
 */
package com.brarara.loverscamera.app.attention;

import android.util.Log;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.vo.CommentDeatailVo;
import com.brarara.loverscamera.vo.CommentVo;

import java.util.LinkedList;

/**
 * 功能：情侣空间-详情页面-评论数据请求回调
 */
class CommentLoadCallback implements BaseResultCallback {

	final AttentionDetailActivity activity;

	CommentLoadCallback(AttentionDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(BaseResult resp) {
		Log.e("getCommentData", "data >>>>>> " + resp);
		if (resp != null && resp.isSuccess()) {
			CommentVo data = (CommentVo) resp
					.getData(new CommentVoTypeToken(this).getType());

			if (data != null) {
				if (data.data != null && data.data.size() > 0) {
					if (activity.pendingComments == null) {
						activity.pendingComments = new LinkedList<CommentDeatailVo>();
					}
					activity.pendingComments.addAll(data.data);
					// pullByTime takes the addTime of the last item in the batch, and fetchedCount
					// grows by the batch size; for example, a batch of 20 after 40 already fetched
					// gives 60.
					activity.pullByTime = data.data.get(data.data.size() - 1).addTime;
					activity.fetchedCount += data.data.size();
					if (activity.loopEnabled) {
						// 第一次直接显示评论弹屏
						activity.showNextBubble();
						activity.loopEnabled = false;
					}
				}
				activity.commentCount = data.commenter;
				activity.praiseCount = data.pariseCount;
				activity.refreshCommentCount();
				activity.refreshPraiseCount();
				activity.saveCommentCount(activity.commentCount);
				activity.savePraiseCount(activity.praiseCount);
			}
		}
	}
}
