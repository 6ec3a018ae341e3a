/*
 * Applies load results on the handler's thread. Both message codes hide the empty view and give
 * the fragment's current entries to the adapter, and code 2 also calls listView.a().
 * LoadThemeEntriesTask sends 1 and then 2, so each load sets the adapter list twice.
 */
package com.brarara.loverscamera.app.activity;

import android.os.Handler;
import android.os.Message;

class ActivityNewHandler extends Handler {
    final ActivityNewFragment owner;

    ActivityNewHandler(ActivityNewFragment owner) {
        this.owner = owner;
    }

    public void handleMessage(Message msg) {
        switch(msg.what) {
            case 1:
                if(this.owner.emptyView != null) {
                    this.owner.emptyView.setVisibility(8);
                }

                if(this.owner.adapter != null) {
                    this.owner.adapter.setEntries(this.owner.entries);
                }
                break;
            case 2:
                if(this.owner.emptyView != null) {
                    this.owner.emptyView.setVisibility(8);
                }

                if(this.owner.adapter != null) {
                    this.owner.adapter.setEntries(this.owner.entries);
                }

                // This needs listView, which is only set in onActivityCreated.
                this.owner.listView.a();
        }

        super.handleMessage(msg);
    }
}
