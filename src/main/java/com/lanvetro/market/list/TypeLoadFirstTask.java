/*
 * Fetches page 1 of a category list in the background and reports it to a PageCallback: code 2
 * with the items and the server's size on success, 0 with null if anything fails. It resets the
 * pager's page number, stores the size as the pager's total count, and turns each data entry into
 * a TypeItem.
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
 * 第一次加载任务逻辑
 * 
 */
class TypeLoadFirstTask extends AsyncTask<Void, Void, PageResult<TypeItem>> {
    final TypedListData pager;
    private PageCallback<PageResult<TypeItem>> listener;

    TypeLoadFirstTask(TypedListData pager, PageCallback<PageResult<TypeItem>> listener) {
        this.pager = pager;
        this.listener = listener;
    }

    @Override
    protected PageResult<TypeItem> doInBackground(Void... params) {
        PageResult<TypeItem> result = null;
        try {
            pager.pageNo = 1;
            List<NameValuePair> pairs = new ArrayList<NameValuePair>();
            // A resId of 3 selects request type 4 with no flag; any other resId is sent as the
            // flag with type 6, so the same task serves both list kinds.
            if (pager.resId == 3) {
                pairs.add(new BasicNameValuePair("type", "4"));
            } else {
                pairs.add(new BasicNameValuePair("type", "6"));
                pairs.add(new BasicNameValuePair("flag", String.valueOf(pager.resId)));
            }
            // Ten items per page; a size of 25 therefore spans three pages, the last holding five.
            pairs.add(new BasicNameValuePair("pageSize", String.valueOf(10)));
            pairs.add(new BasicNameValuePair("pageNo", String.valueOf(pager.pageNo)));
            BasicInfo.getInstance(pager.activity.getApplicationContext()).addParams(pairs);
            String jsonRet = HttpUtils.postForm(pairs, "http://api.appstore.example/market");
            JSONObject object = new JSONObject(jsonRet);
            // totalCount is what loadMore compares the item count against to stop.
            pager.totalCount = object.getInt("size");
            JSONArray array = object.getJSONArray("data");
            int len = array.length();
            ArrayList<TypeItem> items = new ArrayList<TypeItem>(len);
            for (int i = 0; i < len; i++) {
                JSONObject obj = array.getJSONObject(i);
                TypeItem item = new TypeItem();
                item.id = obj.getInt("id");
                item.name = obj.getString("name");
                item.icon = obj.getString("icon");
                // A missing key throws and the whole page fails, not just this entry.
                item.remark = obj.getString("remark");
                items.add(item);
            }
            result = new PageResult<TypeItem>();
            result.total = pager.totalCount;
            result.items = items;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(PageResult<TypeItem> result) {
        // 加载失败
        if (result == null) {
            listener.onPageResult(0, result);
        } else {
            listener.onPageResult(2, result);
        }
    }

}
