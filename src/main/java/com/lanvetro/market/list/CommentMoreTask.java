/*
 * Fetches the next ten-comment page for one software item on a background thread and reports it
 * through a PageCallback on the UI thread. loadPage advances the CommentApi's pageNo, posts a form
 * with softId and the page number, and maps each element of the JSON "data" array to a
 * CommentItem. deliverResult turns a page into status 1. A null page, produced by any exception
 * during the request or parsing, becomes status -1.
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
 * AsyncTask for loading older items.
 * 
 */
class CommentMoreTask extends
		AsyncTask<Integer, Void, PageResult<CommentItem>> {
	/**
	 * Shared with the source: this task reads softId and activity from it and writes pageNo.
	 */
	final CommentApi listData;
	private PageCallback<PageResult<CommentItem>> callback;

	CommentMoreTask(CommentApi listData, PageCallback<PageResult<CommentItem>> callback) {
		this.listData = listData;
		this.callback = callback;
	}

	@Override
	protected PageResult<CommentItem> doInBackground(Integer... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<CommentItem> result) {
		deliverResult(result);
	}

	protected PageResult<CommentItem> loadPage(Integer... params) {
		PageResult<CommentItem> items = null;
		try {
			// pageNo is advanced before the request is built and handed back on failure, so after
			// page 1 the next request, and a retry of a failed one, is page 2.
			listData.pageNo = listData.pageNo + 1;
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
			// The response body is parsed as JSON. A missing key or a malformed body throws, which
			// lands in the catch and yields null rather than a partial page.
			String body = HttpUtils.postForm(args, "http://anapi.market.example/market");
			JSONObject json = new JSONObject(body);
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
			// Only items is filled here. total is left as PageResult constructs it, while the
			// refresh task sets it from totalSize.
			items = new PageResult<CommentItem>();
			items.items = newItems;
		} catch (Exception e) {
			e.printStackTrace();
			listData.pageNo--;
			items = null;
		}
		return items;
	}

	// -1: next page failed, 1: next page loaded
	protected void deliverResult(PageResult<CommentItem> newItems) {
		if (newItems == null) {
			callback.onPageResult(-1, newItems);
		} else {
			callback.onPageResult(1, newItems);
		}
	}

}
