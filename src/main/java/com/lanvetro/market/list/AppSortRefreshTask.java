/*
 * Loads the first page of a sorted software list for a RatingSource on a background thread and
 * hands it to a PageCallback on the UI thread. loadPage resets pageNo to 1, posts the page request
 * with sortType, stores the response's "size" field in the source's totalSize, and builds
 * SoftwareItem objects from the "data" array. The result carries totalSize as its total, which the
 * source later uses to decide whether more pages exist. A null result means the first page failed.
 */
package com.lanvetro.market.list;

import android.os.AsyncTask;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.image.SoftwareItem;
import com.lanvetro.market.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class AppSortRefreshTask extends
		AsyncTask<Void, Void, PageResult<SoftwareItem>> {
	final RatingSource listData;

	private PageCallback<PageResult<SoftwareItem>> callback;

	AppSortRefreshTask(RatingSource listData,
			PageCallback<PageResult<SoftwareItem>> callback) {
		this.listData = listData;
		this.callback = callback;
	}

	@Override
	protected PageResult<SoftwareItem> doInBackground(Void... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<SoftwareItem> result) {
		deliverResult(result);
	}

	protected PageResult<SoftwareItem> loadPage(Void... params) {
		PageResult<SoftwareItem> items = null;
		try {
			// This is set unconditionally and is not rolled back in the catch, so after a failed
			// refresh the next more-task still asks for page 2.
			listData.pageNo = 1;
			List<NameValuePair> args = new ArrayList<NameValuePair>();
			args.add(new BasicNameValuePair("type", "5"));
			args.add(new BasicNameValuePair("pageSize", String
					.valueOf(10)));
			args.add(new BasicNameValuePair("pageNo", String
					.valueOf(listData.pageNo)));
			args.add(new BasicNameValuePair("sort", String
					.valueOf(listData.sortType)));
			BasicInfo infu = BasicInfo.getInstance(listData.activity
					.getApplicationContext());
			infu.addParams(args);
			String body = HttpUtils.postForm(args, "http://anapi.market.example/market");
			JSONObject json = new JSONObject(body);
			// This is written before the items are parsed, so it keeps the new count even if a
			// later item fails to parse.
			listData.totalSize = json.getInt("size");
			JSONArray array = json.getJSONArray("data");
			int length = array.length();
			ArrayList<SoftwareItem> newItems = new ArrayList<SoftwareItem>(
					length);
			for (int i = 0; i < length; i++) {
				JSONObject json2 = array.getJSONObject(i);
				SoftwareItem item = new SoftwareItem();
				item.id = json2.getInt("id");
				item.name = json2.getString("name");
				item.icon = json2.getString("icon");
				item.develope = json2.getString("develope");
				item.avg = json2.getInt("avg");
				newItems.add(item);
			}
			items = new PageResult<SoftwareItem>();
			items.total = listData.totalSize;
			items.items = newItems;
		} catch (Exception e) {
			e.printStackTrace();
			items = null;
		}
		return items;
	}

	// 0: first page failed, 2: first page loaded
	protected void deliverResult(PageResult<SoftwareItem> newItems) {
		if (newItems == null) {
			callback.onPageResult(0, newItems);
		} else {
			callback.onPageResult(2, newItems);
		}
	}
}
