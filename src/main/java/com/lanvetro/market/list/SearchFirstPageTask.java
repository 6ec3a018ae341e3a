/*
 * Fetches the first ten search results for a SearchListPager's keyword on a background thread. It
 * resets pager.pageNo to 1 and posts type 9 with pageSize, pageNo, keyword and BasicInfo's
 * parameters. It records the size field as pager.totalCount and turns each data element into a
 * SoftwareItem. onPostExecute reports action 2 with the page, or action 0 when anything threw and
 * no result was built.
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

class SearchFirstPageTask extends AsyncTask<Void, Void, PageResult<SoftwareItem>> {

	private PageCallback<PageResult<SoftwareItem>> listener;
	final SearchListPager pager;

	SearchFirstPageTask(SearchListPager pager,
			PageCallback<PageResult<SoftwareItem>> listener) {
		this.pager = pager;
		this.listener = listener;
	}

	protected PageResult<SoftwareItem> loadFirstSearchPage(Void... params) {
		PageResult<SoftwareItem> normalList = null;
		try {
			// type 9, 按关键字搜索
			pager.pageNo = 1;

			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type", "9"));
			nameValuePairs.add(new BasicNameValuePair("pageSize", String
					.valueOf(10)));
			nameValuePairs.add(new BasicNameValuePair("pageNo", String
					.valueOf(pager.pageNo)));
			// The keyword is sent as given; it was fixed when the pager was constructed.
			nameValuePairs.add(new BasicNameValuePair("keyword", pager.keyword));

			BasicInfo.getInstance(pager.activity.getApplicationContext()).addParams(
					nameValuePairs);

			String response = HttpUtils.postForm(nameValuePairs, "http://api.market.example/market");
			JSONObject outerObj = new JSONObject(response);
			// SearchListPager shows this count in its summary line and compares against it in
			// loadMore. It is ready by then because AsyncTask calls onPostExecute only after
			// doInBackground returns.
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
		return loadFirstSearchPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<SoftwareItem> result) {
		deliverResult(result);
	}
}
