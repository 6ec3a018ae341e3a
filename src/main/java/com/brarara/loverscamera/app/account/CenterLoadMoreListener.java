/*
 * Callback registered on the personal center's data list; when invoked, it calls a() back on that
 * same list, activity.dataList.
 */
package com.brarara.loverscamera.app.account;

import com.brarara.loverscamera.app.account.PersonalCenterActivity;
import com.huewu.pla.lib.i;

class CenterLoadMoreListener implements i {
    final PersonalCenterActivity activity;

    CenterLoadMoreListener(PersonalCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.dataList.a();
    }
}
