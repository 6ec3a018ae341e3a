/*
 * Handler that drives the personal center's two-step refresh. Message 1 pushes the cached
 * attentions into the adapter, then asks the data manager to load pictures from the server for the
 * profile on screen. The matching callback stores the fresh list and posts message 2. Message 2
 * rebinds the adapter, updates the follow count and calls a() on the data list. Other message
 * codes are ignored.
 */
package com.brarara.loverscamera.app.account;

import android.os.Handler;
import android.os.Message;

class PersonalCenterHandler extends Handler {
    final PersonalCenterActivity activity;

    PersonalCenterHandler(PersonalCenterActivity personalcenteractivity) {
        super();
        activity = personalcenteractivity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (activity.adapter != null) {
                    activity.adapter.setAttentions(activity.attentions);
                }

                if (activity.attentionDataManager != null) {
                    // Same owner rule as CenterLoadTask: another user's page (any visitor when
                    // nobody is logged in) fetches the visitor's pictures, otherwise the current
                    // user's.
                    if ((activity.visitor != null) && (activity.visitor.userkey != null)
                            && ((activity.currentUser == null)
                                    || !activity.visitor.userkey.equals(activity.currentUser.userkey))) {
                        activity.attentionDataManager.loadUserPictures(new VisitorAttentionsCallback(this),
                                activity.visitor.userkey);
                    } else if (activity.currentUser != null) {
                        activity.attentionDataManager.loadUserPictures(new CurrentUserAttentionsCallback(this),
                                activity.currentUser.userkey);
                    }
                }
                break;

            case 2:
                if (activity.adapter != null) {
                    activity.adapter.setAttentions(activity.attentions);
                }
                // While attentions is still null the follow count is not updated and keeps its
                // previous value.
                if (activity.attentions != null) {
                    activity.showFollowCount(activity.attentions.size());
                }
                activity.dataList.a();
                break;
            default:
                break;
        }

        super.handleMessage(msg);
    }
}
