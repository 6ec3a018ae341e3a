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
        // On success, advance pageIndex while full pages remain and reload local rows. On a null
        // or failed result, only send message 2 so the list is redrawn.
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
