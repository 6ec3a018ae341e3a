/*
 * Fetches the next page of ten software items for an AppListPager. It reports the page as action
 * 1, or as action -1 when the request or parsing fails. The shared pager.pageNo moves forward
 * before posting and back in the catch block. Unlike FirstPageTask it leaves pager.totalCount and
 * the result's total untouched, so the first page's count keeps governing loadMore.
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

class LoadMoreTask extends AsyncTask<Integer, Integer, PageResult<SoftwareItem>> {

	private PageCallback<PageResult<SoftwareItem>> listener;
	final AppListPager pager;

	LoadMoreTask(AppListPager pager,
			PageCallback<PageResult<SoftwareItem>> listener) {
		this.pager = pager;
		this.listener = listener;
	}

	protected PageResult<SoftwareItem> loadPage(Integer... params) {
		PageResult<SoftwareItem> normalList = null;
		try {
			// Incremented before the request and off the UI thread, and handed back on failure. After
			// the first page (pageNo 1), the next call, and a retry of a failed one, asks for page 2.
			pager.pageNo++;

			List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("type", "13"));
			nameValuePairs.add(new BasicNameValuePair("pageSize", String
					.valueOf(10)));
			nameValuePairs.add(new BasicNameValuePair("pageNo", String
					.valueOf(pager.pageNo)));
			nameValuePairs.add(new BasicNameValuePair("resId", String
					.valueOf(pager.resId)));

			// BasicInfo adds its own parameters to the list before it is posted.
			BasicInfo.getInstance(pager.activity.getApplicationContext()).addParams(
					nameValuePairs);

			String response = HttpUtils.postForm(nameValuePairs, "http://api.market.example/market");
			JSONObject outerObj = new JSONObject(response);
			// Only the data array is read; the size field is ignored, so totalCount keeps the
			// first page's value.
			JSONArray jsonArray = outerObj.getJSONArray("data");

			int len = jsonArray.length();

			// An empty data array yields an empty but non-null result, which is still reported as
			// success.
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
			normalList.items = items;
		} catch (Exception e) {
			e.printStackTrace();
			pager.pageNo--;
		}

		return normalList;
	}

	protected void deliverResult(PageResult<SoftwareItem> result) {
		// Runs on the UI thread; a null result switches the pager to its end footer with a retry
		// button.
		if (result == null) {
			listener.onPageResult(-1, null);
		} else {
			listener.onPageResult(1, result);
		}
	}

	@Override
	protected PageResult<SoftwareItem> doInBackground(Integer... params) {
		return loadPage(params);
	}

	@Override
	protected void onPostExecute(PageResult<SoftwareItem> result) {
		deliverResult(result);
	}
}
