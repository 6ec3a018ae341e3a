/*
 * Fetches the next ten-item page of one software category for a TypeInfoListData on a background
 * thread and reports the outcome through a PageCallback. loadPage advances the source's pageNo,
 * posts a form carrying the page number and typeId, and builds SoftwareItem objects from the JSON
 * "data" array. onPostExecute runs on the UI thread and passes the page to deliverResult. Any
 * exception during the request or parsing yields null, which deliverResult reports as a failed
 * next page.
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

class AppTypeMoreTask extends
		AsyncTask<Integer, Void, PageResult<SoftwareItem>> {
	/**
	 * Shared with the source: this task reads activity and typeId from it and writes pageNo.
	 */
	final TypeInfoListData listData;

	private PageCallback<PageResult<SoftwareItem>> callback;

	AppTypeMoreTask(TypeInfoListData listData,
			PageCallback<PageResult<SoftwareItem>> callback) {
		this.listData = listData;
		this.callback = callback;
	}

	@Override
	protected PageResult<SoftwareItem> doInBackground(Integer... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<SoftwareItem> result) {
		deliverResult(result);
	}

	protected PageResult<SoftwareItem> loadPage(Integer... params) {
		PageResult<SoftwareItem> items = null;
		try {
			// pageNo is advanced before the request is built and handed back on failure, so after
			// page 1 the next request, and a retry of a failed one, is page 2.
			listData.pageNo = listData.pageNo + 1;
			List<NameValuePair> args = new ArrayList<NameValuePair>();
			args.add(new BasicNameValuePair("type", "7"));
			args.add(new BasicNameValuePair("pageSize", String
					.valueOf(10)));
			args.add(new BasicNameValuePair("pageNo", String
					.valueOf(listData.pageNo)));
			args.add(new BasicNameValuePair("typeId", String
					.valueOf(listData.typeId)));
			BasicInfo infu = BasicInfo.getInstance(listData.activity
					.getApplicationContext());
			infu.addParams(args);
			// The response body is parsed as JSON. Any network or JSON exception from here on
			// jumps to the catch, so a partly parsed page is never returned.
			String body = HttpUtils.postForm(args, "http://anapi.market.example/market");
			JSONObject json = new JSONObject(body);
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
			// Only items is set here. total stays as PageResult constructs it, unlike the refresh
			// task, which copies totalSize.
			items = new PageResult<SoftwareItem>();
			items.items = newItems;
		} catch (Exception e) {
			e.printStackTrace();
			listData.pageNo--;
			items = null;
		}
		return items;
	}

	// -1: next page failed, 1: next page loaded
	protected void deliverResult(PageResult<SoftwareItem> newItems) {
		if (newItems == null) {
			callback.onPageResult(-1, newItems);
		} else {
			callback.onPageResult(1, newItems);
		}
	}
}
