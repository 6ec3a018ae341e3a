/*
 * Reruns the first-page load of a category list when the error view's reload button is pressed,
 * showing progress and hiding the error view first; the task reports back to the same
 * TypedListData.
 */
package com.lanvetro.market.list;

import android.view.View;

import com.lanvetro.market.ViewIds;

/**
 * 加载监听器
 */
class TypedRetryListener implements View.OnClickListener {

    final TypedListData pager;
    final View errorView;

    TypedRetryListener(TypedListData pager, View errorView) {
        this.pager = pager;
        this.errorView = errorView;
    }
    
    @Override
    public void onClick(View v) {
        // 显示进度条
        pager.activity.findViewById(ViewIds.mk_load).setVisibility(View.VISIBLE);
        // 隐藏错误View
        errorView.setVisibility(View.GONE);
        // 重新执行第一次加载任务
        new TypeLoadFirstTask(pager, pager).execute();
    }

}
