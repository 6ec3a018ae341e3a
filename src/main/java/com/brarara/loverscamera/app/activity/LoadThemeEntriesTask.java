/*
 * Background load for ActivityNewFragment. It refreshes totalCount, fetches the host activity's
 * themes passing pageNumber * 10 (page 2 passes 20), then posts messages 1 and 2 so adapter and
 * view work runs on the handler's thread.
 */
package com.brarara.loverscamera.app.activity;

import android.util.Log;

import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.entry.ActivityThemeEntry;

import java.util.List;

class LoadThemeEntriesTask implements Runnable {
    final ActivityNewFragment owner;

    LoadThemeEntriesTask(ActivityNewFragment owner) {
        this.owner = owner;
    }

    public void run() {
        if(this.owner.dataManager == null) {
            this.owner.dataManager = new ActivityThemeRepository(this.owner.activity);
        }
        this.owner.totalCount = this.owner.dataManager.countActiveThemes(this.owner.activity.getActivityId());
        List<ActivityThemeEntry> list = this.owner.dataManager.listThemesByActivity(this.owner.activity.getActivityId(), owner.pageNumber * 10);
        // A null or empty result keeps the previous list; a non-empty one replaces it whole
        // instead of being appended.
        if(list != null && !list.isEmpty()) {
            if(this.owner.entries == null) {
                this.owner.entries = list;
            } else {
                this.owner.entries = list;
            }
            Log.e("ActivityNewFragment", "entry=" + this.owner.entries.size());
        }

        this.owner.handler.sendEmptyMessage(1);
        this.owner.handler.sendEmptyMessage(2);
    }
}
