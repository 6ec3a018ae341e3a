/*
 * Reloads ActivityHotFragment's theme entries for the host's activity id from
 * ActivityThemeRepository and then signals the fragment's handler. lastPosition receives the count
 * of active themes, and nextPage*10 rows are read. Each run therefore returns everything up to the
 * current page.
 */
package com.brarara.loverscamera.app.activity;

import android.util.Log;

import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.entry.ActivityThemeEntry;

import java.util.List;

class HotLoadTask implements Runnable {
    final ActivityHotFragment hotFragment;

    HotLoadTask(ActivityHotFragment hotFragment) {
        this.hotFragment = hotFragment;
    }

    @Override
    public void run() {
        if(hotFragment.dataHelper == null){
            hotFragment.dataHelper = new ActivityThemeRepository(hotFragment.host);
        }
        hotFragment.lastPosition = hotFragment.dataHelper.countActiveThemes(hotFragment.host.getActivityId());
        List<ActivityThemeEntry> entries = hotFragment.dataHelper.listThemesByCommenter(hotFragment.host.getActivityId(), hotFragment.nextPage*10);
        // A null or empty result leaves the previous entries in place.
        if(entries != null && !entries.isEmpty()){
            if(hotFragment.entries == null){
                hotFragment.entries =  entries;
            }else{
                hotFragment.entries = entries;
            }
            Log.e("ActivityHotFragment", "entry="+hotFragment.entries.size());
        }
        // Both messages are sent even when nothing was read. ActivityHotHandler handles them
        // alike, except that 2 also calls the list view's method.
        hotFragment.handler.sendEmptyMessage(1);
        hotFragment.handler.sendEmptyMessage(2);
    }
}
