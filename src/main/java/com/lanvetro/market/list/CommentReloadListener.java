/*
 * Click handler for the reload button shown after the first comment page fails. It shows the
 * mk_load view, hides the reload view, and reruns CommentRefreshTask with the CommentApi as both
 * source and callback.
 */
package com.lanvetro.market.list;

import android.os.AsyncTask;
import android.view.View;

import com.lanvetro.market.ViewIds;
import com.lanvetro.market.image.CommentItem;

class CommentReloadListener implements android.view.View.OnClickListener {
	 final CommentApi listData;
	 final View reload;

	CommentReloadListener(CommentApi listData, View reload) {
		this.listData = listData;
		this.reload = reload;
	}

	@Override
	public void onClick(View view) {
		listData.activity.findViewById(ViewIds.mk_load).setVisibility(
				View.VISIBLE);
		reload.setVisibility(View.GONE);
		AsyncTask<Void, Void, PageResult<CommentItem>> task = new CommentRefreshTask(listData,listData);
		task.execute();
	}
}
