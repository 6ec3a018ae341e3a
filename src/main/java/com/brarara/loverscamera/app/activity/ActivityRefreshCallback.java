package com.brarara.loverscamera.app.activity;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;

class ActivityRefreshCallback implements BaseResultCallback {

    final ActivityListFragment fragment;

    ActivityRefreshCallback(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseResult result){
        // On success, reload local rows and advance pageIndex while full pages remain. On a null
        // or failed result, only send message 2 so the list is redrawn.
        if(result != null && result.isSuccess()){
            fragment.loadEntries();
            if(fragment.pageIndex<=(fragment.totalCount/10)){
                fragment.pageIndex++;
            }
        }else{
            fragment.handler.sendEmptyMessage(2);
        }
    }
}
