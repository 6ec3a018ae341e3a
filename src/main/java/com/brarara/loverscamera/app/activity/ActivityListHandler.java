/*
 * Reacts only to what value 2 from ActivityListFragment's load path by hiding the empty view when
 * present and calling updateList; any other value goes only to the base handleMessage.
 */
package com.brarara.loverscamera.app.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ActivityListHandler extends Handler{

    final ActivityListFragment fragment;

    ActivityListHandler(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 2: {
                if(fragment.emptyView!=null)
                    fragment.emptyView.setVisibility(View.GONE);
                fragment.updateList();
                break;
            }
        }
        super.handleMessage(msg);
    }
}
