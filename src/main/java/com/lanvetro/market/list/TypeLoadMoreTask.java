/*
 * Fetches the following page of a category list in the background and reports code 1 with the
 * items, or -1 with null on failure. The pager's page number is raised before the request and
 * lowered again on any exception.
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
import com.lanvetro.market.image.TypeItem;
import com.lanvetro.market.util.HttpUtils;

/**
 * 加载更多任务逻辑
 * 
 * 
 */
class TypeLoadMoreTask extends AsyncTask<Integer, Void, PageResult<TypeItem>> {
    final TypedListData pager;
    private PageCallback<PageResult<TypeItem>> listener;

    TypeLoadMoreTask(TypedListData pager, PageCallback<PageResult<TypeItem>> listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    protected PageResult<TypeItem> doInBackground(Integer... params) {
        PageResult<TypeItem> result = null;
        try {
            // Example: with pageNo 1 after the first load, this requests page 2; a failure brings
            // pageNo back to 1.
            pager.pageNo++;
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            // Same branch as the first load, so every page of one list is requested with the same
            // type and flag.
            if (pager.resId == 3) {
                pairs.add(new BasicNameValuePair("type", "4"));
            } else {
                pairs.add(new BasicNameValuePair("type", "6"));
                pairs.add(new BasicNameValuePair("flag", String.valueOf(pager.resId)));
            }
            pairs.add(new BasicNameValuePair("pageSize", String.valueOf(10)));
            pairs.add(new BasicNameValuePair("pageNo", String.valueOf(pager.pageNo)));
            BasicInfo.getInstance(pager.activity.getApplicationContext()).addParams(pairs);
            String jsonRet = HttpUtils.postForm(pairs, "http://api.appstore.example/market");
            // The size field is not read here and result.total is never assigned; the pager keeps
            // the total from the first load.
            JSONObject object = new JSONObject(jsonRet);
            JSONArray array = object.getJSONArray("data");
            int len = array.length();
            ArrayList<TypeItem> items = new ArrayList<TypeItem>(len);
            for (int i = 0; i < len; i++) {
                JSONObject obj = array.getJSONObject(i);
                TypeItem item = new TypeItem();
                item.id = obj.getInt("id");
                item.name = obj.getString("name");
                item.icon = obj.getString("icon");
                item.remark = obj.getString("remark");
                items.add(item);
            }
            result = new PageResult<TypeItem>();
            result.items = items;
        } catch (Exception e) {
            e.printStackTrace();
            // Covers network and parse errors alike, so the next attempt asks for the same page.
            pager.pageNo--;
        }
        return result;
    }

    @Override
    protected void onPostExecute(PageResult<TypeItem> result) {
        // 请求失败
        if (result == null) {
            listener.onPageResult(-1, result);
        } else {
            listener.onPageResult(1, result);
        }
    }

}
