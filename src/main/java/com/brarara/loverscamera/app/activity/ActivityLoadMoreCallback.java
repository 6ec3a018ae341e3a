package com.brarara.loverscamera.app.activity;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ActivityLoadMoreCallback implements BaseResultCallback {

    final ActivityListFragment fragment;

    ActivityLoadMoreCallback(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseResult result){
        // Same handling as a top refresh: success may advance pageIndex and reloads, while failure
        // or null only sends message 2.
        if(result != null && result.isSuccess()){
            if(fragment.pageIndex<=(fragment.totalCount/10)){
                fragment.pageIndex++;
            }
            fragment.loadEntries();
        }else{
            fragment.handler.sendEmptyMessage(2);
        }
    }
    
}
