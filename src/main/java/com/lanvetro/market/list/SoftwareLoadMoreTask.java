/*
 * Fetches the next page of an app list in the background and hands it to a PageCallback: code 1
 * with the items on success, -1 with null on any failure. The page number is advanced before the
 * request and stepped back if anything throws, so a retry asks for the same page again.
 */
package com.lanvetro.market.list;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

import com.brarara.businessPolicy.info.BasicInfo;
import com.lanvetro.market.image.SoftwareItem;
import com.lanvetro.market.util.HttpUtils;

/**
 * 加载更多任务逻辑
 * 
 * 
 */
class SoftwareLoadMoreTask extends AsyncTask<Integer, Void, PageResult<SoftwareItem>> {
    final AppListPagerAlt pager;
    private PageCallback<PageResult<SoftwareItem>> listener;

    SoftwareLoadMoreTask(AppListPagerAlt pager, PageCallback<PageResult<SoftwareItem>> listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    protected PageResult<SoftwareItem> doInBackground(Integer... params) {
        PageResult<SoftwareItem> result = null;
        try {
            // Example: after page 2 succeeded, pageNo becomes 3; if page 3 fails it returns to 2.
            pager.pageNo++;
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            pairs.add(new BasicNameValuePair("type", "3"));
            pairs.add(new BasicNameValuePair("flag", String.valueOf(pager.resId)));
            pairs.add(new BasicNameValuePair("pageSize", String.valueOf(10)));
            pairs.add(new BasicNameValuePair("pageNo", String.valueOf(pager.pageNo)));
            BasicInfo.getInstance(pager.activity.getApplicationContext()).addParams(pairs);
            String jsonRet = HttpUtils.postForm(pairs, "http://api.appstore.example/market");
            // Unlike the first load, the size field is not read here, so the pager's total stays
            // as page 1 set it.
            JSONObject object = new JSONObject(jsonRet);
            JSONArray array = object.getJSONArray("data");
            int len = array.length();
            ArrayList<SoftwareItem> items = new ArrayList<SoftwareItem>(len);
            for (int i = 0; i < len; i++) {
                JSONObject obj = array.getJSONObject(i);
                SoftwareItem item = new SoftwareItem();
                item.id = obj.getInt("id");
                item.name = obj.getString("name");
                item.icon = obj.getString("icon");
                item.develope = obj.getString("develope");
                item.avg = obj.getInt("avg");
                items.add(item);
            }
            result = new PageResult<SoftwareItem>();
            result.items = items;
        } catch (Exception e) {
            e.printStackTrace();
            // Undoes the increment above; a parse failure after a successful request also rolls
            // back, so the page is requested again rather than skipped.
            pager.pageNo--;
        }
        return result;
    }

    @Override
    protected void onPostExecute(PageResult<SoftwareItem> result) {
        // 请求异常
        if (result == null) {
            listener.onPageResult(-1, result);
        } else {
            listener.onPageResult(1, result);
        }
    }

}
