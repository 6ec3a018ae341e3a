/*
 * Background job that loadEntries hands to BackgroundExecutor to reload ActivityListFragment's
 * entries from ActivityBusiness. It stores the repository's total count, then reads pageIndex*10
 * rows. Each run therefore returns the whole list up to the current page, not only the newest
 * page.
 */
package com.brarara.loverscamera.app.activity;

import android.util.Log;

import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.entry.ActivityEntry;

import java.util.List;

class ActivityLoadTask implements Runnable {

    final ActivityListFragment fragment;

    ActivityLoadTask(ActivityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try{
            // Builds the repository here when the fragment has none yet.
            if(fragment.repository == null){
                fragment.repository = new ActivityBusiness(fragment.activity);
            }
            fragment.totalCount = fragment.repository.count();
            List<ActivityEntry> activityEntries = fragment.repository.loadActivities(fragment.pageIndex*10);
            // A null or empty result keeps the previous entries, so an empty read does not blank
            // the list.
            if(activityEntries != null && !activityEntries.isEmpty()){
                if(fragment.entries == null){
                    fragment.entries =  activityEntries;
                }else{
                    fragment.entries = activityEntries;
                }
                Log.e("HomeActivityFragment", "entry="+ fragment.entries.size());
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            // Sent in finally so that updateList runs even after an exception, which lets the
            // pull-to-refresh view leave its refreshing state.
            fragment.handler.sendEmptyMessage(2);
        }
    }
}
