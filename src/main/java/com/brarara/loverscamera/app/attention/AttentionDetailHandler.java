/*
 * Runs the timed steps of AttentionDetailActivity on the Looper it was created on, reading and
 * writing the activity's package-visible fields directly. Codes 1, 2 and 3 drive the comment
 * bubbles, with arg1 naming the slot. Codes 11 and 12 show the shared LoadingDialog for saving or
 * publishing, 13 hides it, and 10 ends a save with a toast and closes the more menu.
 */
package com.brarara.loverscamera.app.attention;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarara.library.util.ToastHelper;
import com.brarara.library.view.LoadingDialog;

class AttentionDetailHandler extends Handler {
	final AttentionDetailActivity activity;
	
	AttentionDetailHandler(AttentionDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			// refill the faded-out bubble with the next comment
			activity.showCommentBubble(activity.commentBubbles.get(msg.arg1), msg.arg1);
			return;
		case 1:
			activity.showNextBubble();
			return;
		case 2:
			// fade out the bubble, then refill it
			TextView bubble = activity.commentBubbles.get(msg.arg1);
			// Slots with no text are skipped, so a bubble that was never filled stays out of the
			// cycle.
			if (bubble != null && !TextUtils.isEmpty(bubble.getText())) {
				bubble.setVisibility(View.INVISIBLE);
				bubble.setAnimation(activity.createFadeOutAnimation());
				Message showMessage = Message.obtain();
				showMessage.arg1 = msg.arg1;
				showMessage.what = 3;
				activity.handler.sendMessageDelayed(showMessage, 2000);
			}
			return;
		case 12:
			if (activity.progressDialog == null) {
				activity.progressDialog = new LoadingDialog(activity);
			}
	        activity.progressDialog.setMessage("发布中..");
	        activity.progressDialog.show();
	        return;
		case 13:
			if (activity.progressDialog != null) {
				activity.progressDialog.dismiss();
			}
	        break;
		case 11:
			if (activity.progressDialog == null) {
				activity.progressDialog = new LoadingDialog(activity);
			}
	        activity.progressDialog.setMessage("正在保存");
	        activity.progressDialog.show();
	        return;
		// Assumes message 11 already created progressDialog and that moreMenu exists.
		case 10:
			activity.progressDialog.dismiss();
	        ToastHelper.getInstance().show("保存成功", activity);
	        activity.moreMenu.dismiss();
	        return;
		}
	}
}
