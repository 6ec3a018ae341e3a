/*
 * Fetches the first page of ten software items for an AppListPager's resId on a background thread
 * and hands it back as a PageResult. doInBackground posts the form, stores the server's size field
 * into pager.totalCount and parses each element of data into a SoftwareItem. onPostExecute then
 * runs on the UI thread and reports action 2 with the result, or action 0 when any step threw and
 * the result stayed null. Resetting pager.pageNo to 1 is what LoadMoreTask counts on from.
 */
package com.lanvetro.market.list;

import android.os.AsyncTask;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.image.SoftwareItem;
import com.lanvetro.market.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class FirstPageTask extends AsyncTask<Void, Void, PageResult<SoftwareItem>> {

	private PageCallback<PageResult<SoftwareItem>> listener;
	final AppListPager pager;

	FirstPageTask(AppListPager pager,
			PageCallback<PageResult<SoftwareItem>> listener) {
		this.pager = pager;
		this.listener = listener;
	}

	protected PageResult<SoftwareItem> loadFirstPage(Void... params) {
		PageResult<SoftwareItem> normalList = null;
		try {
			// Reset so later LoadMoreTask runs count on from page 1, also after a reload of a
			// failed first page.
			pager.pageNo = 1;

			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type", "13"));
			nameValuePairs.add(new BasicNameValuePair("pageSize", String
					.valueOf(10)));
			nameValuePairs.add(new BasicNameValuePair("pageNo", String
					.valueOf(pager.pageNo)));
			nameValuePairs.add(new BasicNameValuePair("resId", String
					.valueOf(pager.resId)));

			// BasicInfo adds its own parameters to the same list before it is posted.
			BasicInfo.getInstance(pager.activity.getApplicationContext()).addParams(
					nameValuePairs);

			String response = HttpUtils.postForm(nameValuePairs, "http://api.market.example/market");

			JSONObject outerObj = new JSONObject(response);
			// Written off the UI thread and later read by AppListPager.loadMore to decide whether
			// more pages exist.
			pager.totalCount = outerObj.getInt("size");
			JSONArray jsonArray = outerObj.getJSONArray("data");

			int len = jsonArray.length();

			ArrayList<SoftwareItem> items = new ArrayList<SoftwareItem>(len);

			for (int i = 0; i < len; ++i) {
				JSONObject obj = jsonArray.getJSONObject(i);

				SoftwareItem item = new SoftwareItem();
				item.id = obj.getInt("id");
				item.name = obj.getString("name");
				item.icon = obj.getString("icon");
				item.develope = obj.getString("develope");
				item.avg = obj.getInt("avg");

				items.add(item);
			}

			normalList = new PageResult<SoftwareItem>();
			normalList.total = pager.totalCount;
			normalList.items = items;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return normalList;
	}

	protected void deliverResult(PageResult<SoftwareItem> result) {
		if (result == null) {
			listener.onPageResult(0, null);
		} else {
			listener.onPageResult(2, result);
		}
	}

	@Override
	protected PageResult<SoftwareItem> doInBackground(Void... params) {
		return loadFirstPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<SoftwareItem> result) {
		deliverResult(result);
	}
}
