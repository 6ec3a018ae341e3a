/*
 * Handles messages posted to ActivityHotFragment's handler. For both what values 1 and 2 it hides
 * the empty view when present and hands the fragment's current entries to its adapter, and 2 then
 * also calls the list view's a(). HotLoadTask sends 1 and then 2 after every load, so each load
 * sets the entries twice.
 */
package com.brarara.loverscamera.app.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ActivityHotHandler extends Handler {

    final ActivityHotFragment hotFragment;

    ActivityHotHandler(ActivityHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:{
                if(hotFragment.emptyView!= null)
                    hotFragment.emptyView.setVisibility(View.GONE);
                if(hotFragment.adapter != null)
                    hotFragment.adapter.setEntries(hotFragment.entries);
                break;
            }
            case 2:{
                if(hotFragment.emptyView!= null)
                    hotFragment.emptyView.setVisibility(View.GONE);
                if(hotFragment.adapter != null)
                    hotFragment.adapter.setEntries(hotFragment.entries);
                hotFragment.listView.a();
                break;
            }
        }
        super.handleMessage(msg);
    }

}
