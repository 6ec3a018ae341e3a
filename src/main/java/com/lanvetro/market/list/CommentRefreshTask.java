/*
 * Loads the first page of comments for one software item on a background thread and hands it to a
 * PageCallback on the UI thread. loadPage sets pageNo to 1, posts the request with softId, records
 * the response's "size" field in the CommentApi's totalSize, and builds CommentItem objects from
 * the "data" array. The page carries totalSize as its total, which bounds later paging. A null
 * page, produced by any exception, is reported as a failed first page.
 */
package com.lanvetro.market.list;

import android.os.AsyncTask;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.image.CommentItem;
import com.lanvetro.market.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AsyncTask for loading items.
 * 
 */
class CommentRefreshTask extends
		AsyncTask<Void, Void, PageResult<CommentItem>> {
	final CommentApi listData;
	private PageCallback<PageResult<CommentItem>> callback;

	CommentRefreshTask(CommentApi listData,
			PageCallback<PageResult<CommentItem>> callback) {
		this.listData = listData;
		this.callback = callback;
	}

	@Override
	protected PageResult<CommentItem> doInBackground(Void... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<CommentItem> result) {
		deliverResult(result);
	}

	protected PageResult<CommentItem> loadPage(Void... params) {
		PageResult<CommentItem> items = null;
		try {
			// This is not undone in the catch, so after a failed refresh the next more-task still
			// requests page 2.
			listData.pageNo = 1;
			List<NameValuePair> args = new ArrayList<NameValuePair>();
			args.add(new BasicNameValuePair("type", "15"));
			args.add(new BasicNameValuePair("softId", String
					.valueOf(listData.softId)));
			args.add(new BasicNameValuePair("pageSize", String
					.valueOf(10)));
			args.add(new BasicNameValuePair("pageNo", String
					.valueOf(listData.pageNo)));
			BasicInfo infu = BasicInfo.getInstance(listData.activity
					.getApplicationContext());
			infu.addParams(args);
			String body = HttpUtils.postForm(args, "http://anapi.market.example/market");
			JSONObject json = new JSONObject(body);
			// This is stored before the items are parsed, so it keeps the new count even if a
			// later item fails to parse.
			listData.totalSize = json.getInt("size");
			JSONArray array = json.getJSONArray("data");
			int length = array.length();
			ArrayList<CommentItem> newItems = new ArrayList<CommentItem>(length);
			for (int i = 0; i < length; i++) {
				JSONObject json2 = array.getJSONObject(i);
				CommentItem item = new CommentItem();
				item.info = json2.getString("info");
				item.niceName = json2.getString("niceName");
				item.score=json2.getInt("score");
				item.time=json2.getString("time");
				newItems.add(item);
			}
			items = new PageResult<CommentItem>();
			items.total = listData.totalSize;
			items.items = newItems;
		} catch (Exception e) {
			e.printStackTrace();
			items = null;
		}
		return items;
	}

	// 0: first page failed, 2: first page loaded
	protected void deliverResult(PageResult<CommentItem> newItems) {
		if (newItems == null) {
			callback.onPageResult(0, newItems);
		} else {
			callback.onPageResult(2, newItems);
		}
	}
}
