/*
 * Reads the cached attentions for whichever profile the personal center shows, then prompts its
 * handler to refresh the screen. It uses the visitor's userkey when a visitor is set and differs
 * from the logged-in user, and the current user's key otherwise. A null or empty lookup leaves
 * activity.attentions untouched. It ends by posting message 1, which rebinds and starts a server
 * fetch, then message 2, which redraws the list and follow count.
 */
package com.brarara.loverscamera.app.account;

import android.util.Log;

import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.entry.AttentionEntry;

import java.util.List;

class CenterLoadTask implements Runnable {
    final PersonalCenterActivity activity;

    CenterLoadTask(PersonalCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // Creates the AttentionBusiness on first run; the handler's message 1 skips its server
        // fetch while this is still null.
        if (activity.attentionDataManager == null) {
            activity.attentionDataManager = new AttentionBusiness(activity);
        }

        List<AttentionEntry> entry;
        // Example: visitor B with current user A, or visitor B with nobody logged in, reads B's
        // list; visitor A with current user A falls through to the current-user branch.
        if ((activity.visitor != null) && (activity.visitor.userkey != null)
                && (activity.currentUser == null
                        || !activity.visitor.userkey.equals(activity.currentUser.userkey))) {
            entry = activity.attentionDataManager.findByUser(activity.visitor.userkey);
            if (entry != null && (!(entry.isEmpty()))) {
                if (activity.attentions == null) {
                    activity.attentions = entry;
                } else {
                    activity.attentions = entry;
                }
                Log.e("PersonalCenterActivity", "entry=" + activity.attentions.size());
            }
        } else if (activity.currentUser != null) {
            entry = activity.attentionDataManager.findByUser(activity.currentUser.userkey);
            if (entry != null && (!(entry.isEmpty()))) {
                if (activity.attentions == null) {
                    activity.attentions = entry;
                } else {
                    activity.attentions = entry;
                }
                Log.e("PersonalCenterActivity", "entry=" + activity.attentions.size());
            }
        }
        activity.handler.sendEmptyMessage(1);
        activity.handler.sendEmptyMessage(2);
    }
}
