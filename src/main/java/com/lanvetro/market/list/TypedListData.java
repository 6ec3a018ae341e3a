/*
 * Holds the loaded categories of one list and drives its paging: load() starts a TypeLoadFirstTask
 * or replays cached items, loadMore() starts a TypeLoadMoreTask until the item count reaches the
 * server's total, and onPageResult() receives every task outcome on the UI thread, appending items
 * to its own list and to the PagedListView or switching progress, error and footer views.
 */
package com.lanvetro.market.list;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.lanvetro.market.ViewIds;
import com.lanvetro.market.image.TypeItem;

import java.util.ArrayList;

/**
 * 应用类型列表数据源
 * 
 * 
 */
public class TypedListData implements ImageLoadOptions<TypeItem>, PageCallback<PageResult<TypeItem>> {

    PagedListView<TypeItem> listener;
    Activity activity;
    ArrayList<TypeItem> items = new ArrayList<TypeItem>();
    int resId;
    /**
     * Set true by loadMore and set back to false only by result codes 1 and 2.
     */
    private boolean loading;
    int pageNo;
    int totalCount;
    /**
     * Takes the first non-zero total a result carries and then stays fixed.
     */
    private int total;

    public TypedListData(Activity activity, int resId) {
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public int getReportedTotal() {
        return total;
    }

    @Override
    public void onPageResult(int type, PageResult<TypeItem> result) {
        switch (type) {
        // 加载下一页逻辑
        case 1:
            loading = false;
            if (total == 0) {
                total = result.total;
            }
            items.addAll(result.items);
            listener.addItems(result.items);
            break;
        // 首次加载成功
        case 2:
            // 隐藏进度View
            activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
            // 显示列表View
            activity.findViewById(ViewIds.mk_list).setVisibility(View.VISIBLE);
            loading = false;
            if (total == 0) {
                total = result.total;
            }
            items.addAll(result.items);
            listener.addItems(result.items);
            break;
        // 首次加载失败
        case 0:
            // 隐藏进度View
            activity.findViewById(ViewIds.mk_load).setVisibility(View.GONE);
            // 显示错误View
            View errorView = activity.findViewById(ViewIds.mk_reload);
            errorView.setVisibility(View.VISIBLE);
            Button reloadBtn = (Button) errorView.findViewById(ViewIds.mk_btn_reload);
            // 设置重新加载监听器
            reloadBtn.setOnClickListener(new TypedRetryListener(this, errorView));
            break;
        // 请求网络异常
        case -1:
            // A failed next page swaps the footer's spinner for the end footer, whose reload
            // button retries through TypedReloadListener.
            listener.setLoadingVisible(false);
            listener.setEndVisible(true);
            Button reloadBtn1 = (Button) this.listener.getEndFooter().findViewById(ViewIds.mk_btn_reload);
            reloadBtn1.setOnClickListener(new TypedReloadListener(this));
            break;
        default:
            break;
        }
    }

    /**
     * 第一次加载应用类型数据
     */
    @Override
    public void load(PagedListView<TypeItem> l) {
        // 若已有数据，则直接交给列表显示，不再请求
        if (items.isEmpty()) {
            // The view is stored before the task starts because onPageResult reports to it.
            this.listener = l;
            new TypeLoadFirstTask(this, this).execute();
        } else {
            l.addItems(items);
        }
    }

    /**
     * 加载更多应用类型数据
     */
    @Override
    public void loadMore(PagedListView<TypeItem> l) {
        // 已经全部读完
        if (items.size() >= totalCount) {
            return;
        }
        loading = true;
        this.listener = l;
        new TypeLoadMoreTask(this, this).execute(items.size());
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public ArrayList<TypeItem> getItems() {
        return items;
    }

}
